package androidx.camera.core;

/**
 * Stand-in for CameraX's ImageInfo (CameraX is not served): the rotation that makes a frame upright.
 */
public interface ImageInfo {
    int getRotationDegrees();
}
