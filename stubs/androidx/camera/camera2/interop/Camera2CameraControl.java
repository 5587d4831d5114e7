package androidx.camera.camera2.interop;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.CameraControl;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for CameraX's Camera2 interop control (CameraX is not served): one for each camera
 * control, recording the capture request options it is given, later values over earlier ones.
 */
public final class Camera2CameraControl {
    private static final Map<CameraControl, Camera2CameraControl> BY_CONTROL = new WeakHashMap<>();

    private final Map<CaptureRequest.Key<?>, Object> values = new LinkedHashMap<>();

    private Camera2CameraControl() {
    }

    public static synchronized Camera2CameraControl from(CameraControl cameraControl) {
        return BY_CONTROL.computeIfAbsent(cameraControl, control -> new Camera2CameraControl());
    }

    public synchronized void addCaptureRequestOptions(CaptureRequestOptions options) {
        values.putAll(options.values);
    }

    public synchronized CaptureRequestOptions getCaptureRequestOptions() {
        return new CaptureRequestOptions(values);
    }
}
