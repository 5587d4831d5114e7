/*
 * Callback base: subclasses must handle status tips, and both completion hooks do nothing unless
 * overridden.
 */
package com.ai.face.base.baseImage;

import android.graphics.Bitmap;

public abstract class BaseImageCallBack {
    @Deprecated
    public void onCompleted(Bitmap bitmap, float livenessScore){}

    public void onCompleted(Bitmap bitmap, float livenessScore, float fqaScore){}

    public abstract void onProcessTips(int status);
}
