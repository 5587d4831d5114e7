package liveness.config;

import com.ai.face.faceVerify.verify.liveness.MotionLivenessMode;

/**
 * 活体检测配置
 */
public abstract class LivenessConfig {

    /**
     * 当前采用的动作活体检测模式
     */
    public static MotionLivenessMode livenessMode = MotionLivenessMode.ACCURACY;
}
