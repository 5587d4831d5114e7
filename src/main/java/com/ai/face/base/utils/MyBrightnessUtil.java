/*
 * Reads and sets the brightness override of one activity window through its layout parameters, and
 * starts a HomeExitTimer built from a context and the isHasFace flag.
 */
package com.ai.face.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import app.lifecycle.HomeExitTimer;

public class MyBrightnessUtil {

    public static float getBrightness(Activity ctx) {
        return ctx.getWindow().getAttributes().screenBrightness;
    }

    public static void setBrightness(Activity activity, float brightness) {// 修改当前屏幕亮度
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = brightness;
        // Writing the params back to the window is what applies the new value.
        window.setAttributes(lp);
    }

    public static void setDarkBrightness(Context ctx, Boolean isHasFace) {
        new HomeExitTimer(ctx, isHasFace).start();
    }
}
