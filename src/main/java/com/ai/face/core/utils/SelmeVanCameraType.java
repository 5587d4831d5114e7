/*
 * Integer codes selecting the camera source: system camera, UVC RGB, or UVC RGB with IR.
 */
package com.ai.face.core.utils;

public class SelmeVanCameraType {
    public static final int SYSTEM_CAMERA = 1;
    public static final int UVC_CAMERA_RGB = 2;
    public static final int UVC_CAMERA_RGB_IR = 3;
}
