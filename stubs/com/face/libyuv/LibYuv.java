package com.face.libyuv;

import android.graphics.Bitmap;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * Stand-in for the native libyuv binding (not served): the conversions the SDK calls, done in Java.
 * YUV here is full-range BT.601 (JPEG's). NV21 is a Y plane followed by interleaved V and U at half
 * width and height; I420 is a Y plane, then a U and a V plane. Rotations are clockwise; a mirror
 * flips left and right. Widths and heights are even, as camera frames are.
 */
public final class LibYuv {
    private LibYuv() {
    }

    public static byte[] bitmapToNv21(Bitmap bitmap, int width, int height) {
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] nv21 = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = argb[y * width + x], r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
                nv21[y * width + x] = clamp(0.299 * r + 0.587 * g + 0.114 * b);
                if ((x & 1) == 0 && (y & 1) == 0) {
                    int uv = width * height + (y / 2) * width + x;
                    nv21[uv] = clamp(0.5 * r - 0.418688 * g - 0.081312 * b + 128);
                    nv21[uv + 1] = clamp(-0.168736 * r - 0.331264 * g + 0.5 * b + 128);
                }
            }
        }
        return nv21;
    }

    /** Writes the pixels as floats (value - 127.5) / 128, R, G, B for each pixel, row by row. */
    public static void bitmapToFloatBuffer(Bitmap bitmap, ByteBuffer buffer, int width, int height) {
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        for (int c : argb) {
            buffer.putFloat((((c >> 16) & 0xFF) - 127.5f) / 128f);
            buffer.putFloat((((c >> 8) & 0xFF) - 127.5f) / 128f);
            buffer.putFloat(((c & 0xFF) - 127.5f) / 128f);
        }
    }

    public static void NV21ToBitmap(byte[] nv21, Bitmap bitmap, int width, int height) {
        int size = width * height;
        bitmap.setPixels(toArgb(nv21, width, height, size + 1, size, 2, width), 0, width, 0, 0, width, height);
    }

    public static byte[] rotate(byte[] data, int width, int height, int degrees, int fourcc) {
        return transformNv21(data, width, height, degrees, false, fourcc);
    }

    public static byte[] mirror(byte[] data, int width, int height, int fourcc) {
        return transformNv21(data, width, height, 0, true, fourcc);
    }

    /** YUV_420_888 planes to the bitmap, rotated; the bitmap has the rotated size. */
    public static void nativeImageToBitmap(ByteBuffer y, int yRowStride, ByteBuffer u, int uRowStride,
                                           ByteBuffer v, int vRowStride, int uvPixelStride,
                                           int width, int height, Bitmap bitmap, int rotation) {
        byte[] i420 = new byte[width * height * 3 / 2];
        int size = width * height, w = width / 2, h = height / 2;
        copyPlane(y, yRowStride, 1, width, height, rotation, false, i420, 0, 1);
        copyPlane(u, uRowStride, uvPixelStride, w, h, rotation, false, i420, size, 1);
        copyPlane(v, vRowStride, uvPixelStride, w, h, rotation, false, i420, size + size / 4, 1);
        boolean turned = rotation == 90 || rotation == 270;
        int outW = turned ? height : width, outH = turned ? width : height;
        bitmap.setPixels(toArgb(i420, outW, outH, size, size + size / 4, 1, outW / 2), 0, outW, 0, 0, outW, outH);
    }

    /** A YUV_420_888 image to I420, rotated. */
    public static byte[] imageToI420(Image image, int rotation) {
        int width = image.getWidth(), height = image.getHeight(), size = width * height;
        Image.Plane[] planes = image.getPlanes();
        byte[] i420 = new byte[size * 3 / 2];
        for (int p = 0; p < 3; p++) {
            int w = p == 0 ? width : width / 2, h = p == 0 ? height : height / 2;
            int offset = p == 0 ? 0 : p == 1 ? size : size + size / 4;
            copyPlane(planes[p].getBuffer(), planes[p].getRowStride(), planes[p].getPixelStride(), w, h,
                    rotation, false, i420, offset, 1);
        }
        return i420;
    }

    /** I420 to the given format; FOURCC_ABGR gives the bytes R, G, B, A for each pixel. */
    public static byte[] convertFromI420(byte[] i420, int width, int height, int fourcc) {
        if (fourcc != FourCC.FOURCC_ABGR) throw new IllegalArgumentException("Unsupported format " + fourcc);
        int size = width * height;
        int[] argb = toArgb(i420, width, height, size, size + size / 4, 1, width / 2);
        byte[] out = new byte[size * 4];
        for (int i = 0; i < size; i++) {
            out[4 * i] = (byte) (argb[i] >> 16);
            out[4 * i + 1] = (byte) (argb[i] >> 8);
            out[4 * i + 2] = (byte) argb[i];
            out[4 * i + 3] = (byte) (argb[i] >>> 24);
        }
        return out;
    }

    private static byte[] transformNv21(byte[] data, int width, int height, int degrees, boolean mirror, int fourcc) {
        if (fourcc != FourCC.FOURCC_NV21) throw new IllegalArgumentException("Unsupported format " + fourcc);
        int size = width * height;
        byte[] out = new byte[data.length];
        ByteBuffer in = ByteBuffer.wrap(data);
        copyPlane(in, width, 1, width, height, degrees, mirror, out, 0, 1);
        ByteBuffer vu = ByteBuffer.wrap(data, size, data.length - size).slice();
        copyPlane(vu, width, 2, width / 2, height / 2, degrees, mirror, out, size, 2);
        vu.position(1);
        copyPlane(vu.slice(), width, 2, width / 2, height / 2, degrees, mirror, out, size + 1, 2);
        return out;
    }

    /**
     * Copies a w x h plane read with the given strides into dst from dstOffset, rotated clockwise by
     * rotation (0, 90, 180 or 270) and then mirrored if asked, dstPixelStride bytes apart.
     */
    private static void copyPlane(ByteBuffer src, int rowStride, int pixelStride, int w, int h, int rotation,
                                  boolean mirror, byte[] dst, int dstOffset, int dstPixelStride) {
        boolean turned = rotation == 90 || rotation == 270;
        int outW = turned ? h : w;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int dx, dy;
                switch (rotation) {
                    case 90: dx = h - 1 - y; dy = x; break;
                    case 180: dx = w - 1 - x; dy = h - 1 - y; break;
                    case 270: dx = y; dy = w - 1 - x; break;
                    default: dx = x; dy = y;
                }
                if (mirror) dx = outW - 1 - dx;
                dst[dstOffset + (dy * outW + dx) * dstPixelStride] = src.get(y * rowStride + x * pixelStride);
            }
        }
    }

    /** Pixels of a 4:2:0 frame whose U and V samples start at uOffset and vOffset. */
    private static int[] toArgb(byte[] yuv, int width, int height, int uOffset, int vOffset, int uvPixelStride,
                                int uvRowStride) {
        int[] argb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int chroma = (y / 2) * uvRowStride + (x / 2) * uvPixelStride;
                double l = yuv[y * width + x] & 0xFF;
                double u = (yuv[uOffset + chroma] & 0xFF) - 128, v = (yuv[vOffset + chroma] & 0xFF) - 128;
                argb[y * width + x] = 0xFF000000 | (clamp(l + 1.402 * v) & 0xFF) << 16
                        | (clamp(l - 0.344136 * u - 0.714136 * v) & 0xFF) << 8 | (clamp(l + 1.772 * u) & 0xFF);
            }
        }
        return argb;
    }

    private static byte clamp(double value) {
        return (byte) Math.max(0, Math.min(255, Math.round(value)));
    }
}
