/*
 * Holds the fixed settings of one 1:1 verification or liveness run. Callers chain the Builder's
 * setters, each returning the same Builder, then call create(). The private constructor copies the
 * Builder's values into final fields, and the getters only read them. VerifyProcess reads these
 * settings when a session is made. It splits the motion types into codes, caps the step count and
 * turns the timeout into milliseconds.
 */
package com.ai.face.faceVerify.verify;

import android.content.Context;

import com.ai.face.faceVerify.verify.liveness.FaceLivenessType;
import com.ai.face.faceVerify.verify.liveness.MotionLivenessMode;

/**
 * Settings for one 1:1 verification or liveness run, built only through Builder; the private
 * constructor copies every Builder field once.
 */
public class VerifyProcessBuilder {

    /**
     * Defaults: threshold 0.85, compare for 3000 ms, no liveness, motion steps "1,2,3,4,5" of which
     * 2 are asked, 10 s for them, ACCURACY mode. Context is the only value the constructor asks for.
     */
    public static class Builder {
        /**
         * Set only by the constructor. VerifyProcess reads assets from it, so it must be non-null
         * before a session is built.
         */
        private final Context context;
        private float threshold = 0.85f;
        private long compareDurationTime = 3000;
        private boolean isLivenessOnly;
        private boolean isStopVerifyNoFaceRealTime;
        private MotionLivenessMode livenessDetectionMode = MotionLivenessMode.ACCURACY;
        private FaceLivenessType livenessType = FaceLivenessType.NONE;
        /**
         * VerifyProcess splits this on commas, drops blank entries and trims the rest. For
         * example, "1,,3 " gives [1, 3]. Any entry that is not a number throws
         * NumberFormatException when the session is built.
         */
        private String motionLivenessTypes = "1,2,3,4,5";
        /**
         * VerifyProcess takes the smaller of this and the number of parsed types. A step size of 5
         * with types "1,2" runs 2 steps.
         */
        private int motionLivenessStepSize = 2;
        /**
         * In seconds. VerifyProcess multiplies it by 1000.0, so the default 10 becomes 10000.0 ms.
         */
        private int motionLivenessTimeOut = 10;
        /**
         * Stays null if setProcessCallBack is never called, and VerifyProcess keeps it as a
         * nullable callback.
         */
        private VerifyProcessCallBack processCallBack;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each call makes a new settings object from the Builder's current values. Setter calls
         * made afterwards do not change objects already created.
         */
        public VerifyProcessBuilder create() {
            return new VerifyProcessBuilder(this);
        }

        /**
         * 相似度阈值，比对时高于该值才算匹配
         */
        public Builder setThreshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        /**
         * 活体通过后最长的比对时间，毫秒；超时则回调不匹配
         */
        public Builder setCompareDurationTime(long compareDurationTime) {
            this.compareDurationTime = compareDurationTime;
            return this;
        }

        /**
         * 只做活体检测，不做人脸比对
         */
        public Builder setLivenessOnly(boolean livenessOnly) {
            this.isLivenessOnly = livenessOnly;
            return this;
        }

        /**
         * 连续两帧没有人脸就停止（否则见过人脸之后才计数）
         */
        public Builder setStopVerifyNoFaceRealTime(boolean stop) {
            this.isStopVerifyNoFaceRealTime = stop;
            return this;
        }

        public Builder setLivenessDetectionMode(MotionLivenessMode mode) {
            this.livenessDetectionMode = mode;
            return this;
        }

        public Builder setLivenessType(FaceLivenessType livenessType) {
            this.livenessType = livenessType;
            return this;
        }

        /**
         * 动作的顺序，逗号分隔：1 张嘴，2 微笑，3 眨眼，4 摇头，5 点头
         */
        public Builder setMotionLivenessTypes(String motionLivenessTypes) {
            this.motionLivenessTypes = motionLivenessTypes;
            return this;
        }

        /**
         * 要做的动作个数，按 motionLivenessTypes 的顺序取前几个
         */
        public Builder setMotionLivenessStepSize(int stepSize) {
            this.motionLivenessStepSize = stepSize;
            return this;
        }

        /**
         * 动作活体的超时时间，秒
         */
        public Builder setMotionLivenessTimeOut(int seconds) {
            this.motionLivenessTimeOut = seconds;
            return this;
        }

        public Builder setProcessCallBack(VerifyProcessCallBack processCallBack) {
            this.processCallBack = processCallBack;
            return this;
        }
    }

    private final Context context;
    private final float threshold;
    private final long compareDurationTime;
    private final boolean isLivenessOnly;
    private final boolean isStopVerifyNoFaceRealTime;
    private final MotionLivenessMode livenessDetectionMode;
    private final FaceLivenessType livenessType;
    private final String motionLivenessTypes;
    private final int motionLivenessStepSize;
    private final int motionLivenessTimeOut;
    private final VerifyProcessCallBack callBack;

    /**
     * The only way to make an instance. Context and callback are references, so the same objects
     * are shared with the Builder.
     */
    private VerifyProcessBuilder(Builder builder) {
        context = builder.context;
        threshold = builder.threshold;
        compareDurationTime = builder.compareDurationTime;
        isLivenessOnly = builder.isLivenessOnly;
        isStopVerifyNoFaceRealTime = builder.isStopVerifyNoFaceRealTime;
        livenessDetectionMode = builder.livenessDetectionMode;
        livenessType = builder.livenessType;
        motionLivenessTypes = builder.motionLivenessTypes;
        motionLivenessStepSize = builder.motionLivenessStepSize;
        motionLivenessTimeOut = builder.motionLivenessTimeOut;
        callBack = builder.processCallBack;
    }

    /**
     * There are only getters, so a session's settings cannot change once it is made.
     */
    public Context getContext() {
        return context;
    }

    public float getThreshold() {
        return threshold;
    }

    public long getCompareDurationTime() {
        return compareDurationTime;
    }

    public boolean isLivenessOnly() {
        return isLivenessOnly;
    }

    public boolean isStopVerifyNoFaceRealTime() {
        return isStopVerifyNoFaceRealTime;
    }

    public MotionLivenessMode getLivenessDetectionMode() {
        return livenessDetectionMode;
    }

    public FaceLivenessType getLivenessType() {
        return livenessType;
    }

    public String getMotionLivenessTypes() {
        return motionLivenessTypes;
    }

    public int getMotionLivenessStepSize() {
        return motionLivenessStepSize;
    }

    public int getMotionLivenessTimeOut() {
        return motionLivenessTimeOut;
    }

    public VerifyProcessCallBack getCallBack() {
        return callBack;
    }
}
