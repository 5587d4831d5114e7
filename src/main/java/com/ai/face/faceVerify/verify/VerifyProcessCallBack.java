package com.ai.face.faceVerify.verify;

import android.graphics.Bitmap;

/**
 * Only onProcessTips must be overridden; every other hook does nothing by default. Each result
 * (onVerifyMatched, or onLivenessDetected when only liveness is asked) comes once per run.
 */
public abstract class VerifyProcessCallBack {

    /**
     * 人脸比对结果
     *
     * @param isMatched     相似度是否高于阈值
     * @param similarity    最高的相似度
     * @param livenessScore 静默活体分数
     * @param bitmap        比对用的画面
     */
    public void onVerifyMatched(boolean isMatched, float similarity, float livenessScore, Bitmap bitmap) {
    }

    /**
     * 仅活体检测时的结果
     */
    public void onLivenessDetected(float livenessScore, Bitmap bitmap) {
    }

    /**
     * 动作活体已用时间占超时时间的比例，0 到 1
     */
    public void onTimeCountDown(float percent) {
    }

    /**
     * 炫彩活体：屏幕要显示的颜色
     */
    public void onColorFlash(int color) {
    }

    /**
     * 人脸识别过程提示信息处理
     *
     * @param code 提示码
     */
    public abstract void onProcessTips(int code);
}
