/*
 * Activity that only inflates the fragment_verify layout in onCreate; onStart and onResume do
 * nothing beyond their framework super calls.
 */
package com.ai.face.base

import android.app.Activity
import android.os.Bundle
import com.ai.face.lib.R

class FaceCameraActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_verify)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }
}
