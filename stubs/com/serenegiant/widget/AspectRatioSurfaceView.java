package com.serenegiant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Stand-in for the UVC camera library's preview view, which is not served: a plain SurfaceView,
 * enough for the UVC layouts to inflate.
 */
public class AspectRatioSurfaceView extends SurfaceView {
    public AspectRatioSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
