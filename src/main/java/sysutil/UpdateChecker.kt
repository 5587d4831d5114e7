/*
 * Compares the current time in seconds with two timestamps. Once reminderTime has passed it raises
 * an update prompt a single time; otherwise, once expiryTime has passed, it shows a toast. The
 * shared flag updateDialogShown stops the prompt from repeating until openUpdatePage clears it.
 */
package sysutil

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.ai.face.base.FaceCameraActivity
import com.ai.face.base.utils.MyBrightnessUtil
import com.ai.face.lib.R

/**
 * Update reminder logic.
 * Checks expiry and shows update dialogs. Open, so that the search limiter extends it; its checks
 * are called statically.
 */
open class UpdateChecker {
    companion object {
        /**
         * A process-wide flag. It is set when the prompt is raised and cleared only in
         * openUpdatePage, so later calls fall through to the expiry branch.
         */
        var updateDialogShown = false

        /**
         * Both times are epoch seconds. Example: with reminderTime 100, expiryTime 200 and a time
         * of 250, the first call prompts and later calls toast.
         */
        fun checkUpdateExpiry(mContext: Context, expiryTime: Long, reminderTime: Long) {
            if (System.currentTimeMillis() / 1000 > reminderTime && !updateDialogShown) {
                updateDialogShown = true
                // An Activity gets the dialog. An Application starts FaceCameraActivity in a new
                // task instead. Any other Context gets only the setDarkBrightness call.
                if (mContext is Activity) {
                    AlertDialog.Builder(mContext)
                        .setTitle(R.string.update_sdk_tips_title)
                        .setMessage(R.string.update_sdk_dialog_tips)
                        .setCancelable(false)
                        .setPositiveButton(" Go ") { di, i -> openUpdatePage(mContext, di, i) }
                        .show()
                } else if (mContext is Application) {
                    updateDialogShown = true
                    val intent = Intent(mContext, FaceCameraActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mContext.startActivity(intent)
                }
                MyBrightnessUtil.setDarkBrightness(mContext, true)
            } else if (System.currentTimeMillis() / 1000 > expiryTime) {
                MyBrightnessUtil.setDarkBrightness(mContext, false)
                Toast.makeText(mContext, R.string.update_sdk_toast_tips, Toast.LENGTH_SHORT).show()
                mContext.resources.getString(R.string.update_sdk_toast_tips)
            }
        }

        fun openUpdatePage(mContext: Context, di: DialogInterface, i: Int) {
            // Clearing the flag lets the next check prompt again.
            updateDialogShown = false
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            val uri = Uri.parse("https://sdk-updates.example/update")
            intent.data = uri
            mContext.startActivity(intent)
        }
    }
}
