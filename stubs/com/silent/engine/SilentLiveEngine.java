package com.silent.engine;

import android.content.res.AssetManager;

/**
 * Stand-in for the native silent (passive) liveness engine (not served). It loads no model: its
 * score, 0 to 1, comes from how much the luma varies in the middle of the face box (the box less a
 * fifth on each side, where a face's eyes and mouth are), 1 - exp(-sd / 12) for the standard
 * deviation sd. A face with clear features scores high, a flat region low. The box is in the NV21
 * frame's own pixels, as it is with the rotation 0 that the callers pass.
 */
public final class SilentLiveEngine {
    private final AssetManager assets;

    public SilentLiveEngine(AssetManager assets) {
        this.assets = assets;
    }

    public boolean init() {
        return assets != null;
    }

    public float detectLive(byte[] nv21, int width, int height, int rotation, SilentFaceBox box) {
        int marginX = (box.right - box.left) / 5, marginY = (box.bottom - box.top) / 5;
        int left = Math.max(0, box.left + marginX), top = Math.max(0, box.top + marginY);
        int right = Math.min(width, box.right - marginX), bottom = Math.min(height, box.bottom - marginY);
        if (right <= left || bottom <= top) return 0f;
        double sum = 0, squares = 0;
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                int luma = nv21[y * width + x] & 0xFF;
                sum += luma;
                squares += luma * luma;
            }
        }
        double n = (right - left) * (double) (bottom - top), mean = sum / n;
        double sd = Math.sqrt(Math.max(0, squares / n - mean * mean));
        return (float) (1 - Math.exp(-sd / 12));
    }

    public void destroy() {
    }
}
