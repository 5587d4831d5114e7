package com.silent.engine;

/**
 * Stand-in for the silent liveness engine's face box (not served): the face's edges in frame
 * pixels, given as ints or floats, and a confidence value that the stand-in engine does not use.
 */
public final class SilentFaceBox {
    final int left;
    final int top;
    final int right;
    final int bottom;

    public SilentFaceBox(int left, int top, int right, int bottom, float confidence) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public SilentFaceBox(float left, float top, float right, float bottom, float confidence) {
        this(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom), confidence);
    }
}
