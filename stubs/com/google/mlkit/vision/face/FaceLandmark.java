package com.google.mlkit.vision.face;

import android.graphics.PointF;

/**
 * Stand-in for ML Kit's face landmark (not served): a point of a given type, in image pixels.
 * LEFT and RIGHT are as the image shows them.
 */
public final class FaceLandmark {
    public static final int LEFT_EYE = 4;
    public static final int RIGHT_EYE = 10;
    public static final int NOSE_BASE = 6;
    public static final int LEFT_MOUTH = 5;
    public static final int RIGHT_MOUTH = 11;

    final int type;
    private final PointF position;

    FaceLandmark(int type, PointF position) {
        this.type = type;
        this.position = position;
    }

    public PointF getPosition() {
        return position;
    }
}
