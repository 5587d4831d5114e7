package androidx.camera.core;

import android.media.Image;

/**
 * Stand-in for CameraX's ImageProxy (CameraX is not served): one camera frame, a YUV_420_888
 * android.media.Image with its size and rotation. Closing it hands the frame back to the camera.
 */
public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    ImageInfo getImageInfo();

    Image getImage();

    @Override
    void close();
}
