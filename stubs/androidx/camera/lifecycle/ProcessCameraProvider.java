package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.DoneFuture;
import androidx.camera.core.ImageAnalysis;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for CameraX's camera provider (CameraX is not served; there is no camera device here).
 * Binding an ImageAnalysis to a lifecycle starts a camera thread that hands it the frames of
 * ImageAnalysis's image files while the owner is started, until it is destroyed or unbound.
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private volatile int binding;

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new DoneFuture<>(INSTANCE);
    }

    public synchronized Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, ImageAnalysis analysis) {
        int current = ++binding;
        Lifecycle lifecycle = owner.getLifecycle();
        Thread camera = new Thread(() -> {
            try {
                analysis.deliverFrames(
                        () -> binding == current && lifecycle.getCurrentState() != Lifecycle.State.DESTROYED,
                        () -> lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED));
            } catch (InterruptedException ignored) {
            }
        }, "camera");
        camera.setDaemon(true);
        camera.start();
        return new Camera(selector);
    }

    public synchronized void unbindAll() {
        binding++;
    }
}
