package com.google.mlkit.vision.face;

import android.graphics.PointF;

import java.util.List;

/**
 * Stand-in for ML Kit's face contour (not served): the points of one outline, left to right.
 */
public final class FaceContour {
    public static final int UPPER_LIP_BOTTOM = 10;
    public static final int LOWER_LIP_TOP = 11;

    private final int type;
    private final List<PointF> points;

    FaceContour(int type, List<PointF> points) {
        this.type = type;
        this.points = points;
    }

    public int getFaceContourType() {
        return type;
    }

    public List<PointF> getPoints() {
        return points;
    }
}
