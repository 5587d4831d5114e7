package com.ai.face.faceVerify.verify.liveness;

/**
 * 1:1 人脸识别的活体检测类型
 */
public enum FaceLivenessType {
    /**
     * 不做活体检测
     */
    NONE,
    /**
     * 动作活体：张嘴、微笑、眨眼、摇头、点头
     */
    MOTION,
    /**
     * 红外活体：第二路摄像头的画面
     */
    IR,
    /**
     * 红外活体 + 动作活体
     */
    IR_MOTION,
    /**
     * 炫彩活体：屏幕依次闪烁颜色
     */
    COLOR_FLASH,
    /**
     * 动作活体之后再做炫彩活体
     */
    COLOR_FLASH_MOTION
}
