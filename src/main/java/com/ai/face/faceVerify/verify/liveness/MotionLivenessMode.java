package com.ai.face.faceVerify.verify.liveness;

/**
 * 动作活体的判定模式：FAST 门槛较低，ACCURACY 门槛较高
 */
public enum MotionLivenessMode {
    FAST,
    ACCURACY
}
