/*
 * Holds immutable camera settings (lens facing, a high-size flag, linear zoom and rotation),
 * assembled through the nested Builder and read back by getters. Values pass through without any
 * range checks.
 */
package com.ai.face.base.view.camera;

import android.content.Context;

public class CameraXBuilder {
    private final float linearZoom;

    private final int cameraLensFacing;
    private final boolean cameraSizeHigh;
    private final int rotation;

    /**
     * Copies each setting, so later changes to the builder do not affect this instance.
     */
    private CameraXBuilder(Builder builder) {

        linearZoom = builder.linearZoom;
        cameraLensFacing = builder.cameraLensFacing;
        rotation = builder.rotation;
        cameraSizeHigh = builder.cameraSizeHigh;
    }

    public int getCameraLensFacing() {
        return cameraLensFacing;
    }

    public boolean getCameraSizeHigh() {
        return cameraSizeHigh;
    }

    public float getLinearZoom() {
        return linearZoom;
    }

    public int getRotation() {
        return rotation;
    }

    /**
     * Unset fields keep the defaults 0.0f, 0, false and 0; each setter returns this for chaining.
     */
    public static class Builder {
        private float linearZoom = 0.0f;
        private int cameraLensFacing = 0;
        private boolean cameraSizeHigh = false;
        private int rotation = 0;


        private Context context;

        /**
         * Can be called repeatedly, each time producing an independent snapshot of the current
         * settings.
         */
        public CameraXBuilder create() {
            return new CameraXBuilder(this);
        }

        public Builder setCameraLensFacing(int cameraLensFacing) {
            this.cameraLensFacing = cameraLensFacing;
            return this;
        }

        public Builder setCameraSizeHigh(boolean cameraSizeHigh) {
            this.cameraSizeHigh = cameraSizeHigh;
            return this;
        }


        public Builder setLinearZoom(float linearZoom) {
            this.linearZoom = linearZoom;
            return this;
        }

        public Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }
    }
}
