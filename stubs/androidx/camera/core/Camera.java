package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for a CameraX camera (CameraX is not served; there is no camera device here): the
 * camera that ProcessCameraProvider binds, with a control that records the zoom it is given.
 */
public final class Camera implements CameraControl {
    private final CameraSelector selector;
    private float linearZoom;

    public Camera(CameraSelector selector) {
        this.selector = selector;
    }

    public CameraControl getCameraControl() {
        return this;
    }

    public CameraSelector getCameraSelector() {
        return selector;
    }

    public float getLinearZoom() {
        return linearZoom;
    }

    @Override
    public ListenableFuture<Void> cancelFocusAndMetering() {
        return new DoneFuture<>(null);
    }

    @Override
    public ListenableFuture<Void> setLinearZoom(float linearZoom) {
        this.linearZoom = linearZoom;
        return new DoneFuture<>(null);
    }
}
