/*
 * Holds one face's measurements exactly as the package's detector passes them in; getLandmark
 * scans the landmark list in order and returns the first one of the asked type, or null if none
 * matches.
 */
package com.google.mlkit.vision.face;

import android.graphics.Rect;

import java.util.List;

/**
 * Stand-in for ML Kit's detected face (not served): what the stand-in FaceDetector measured. A
 * probability is null when classification was off or the part was not found.
 */
public final class Face {
    private final Rect boundingBox;
    private final float eulerX;
    private final float eulerY;
    private final float eulerZ;
    private final Float smiling;
    private final Float leftEyeOpen;
    private final Float rightEyeOpen;
    private final List<FaceLandmark> landmarks;
    private final List<FaceContour> contours;

    Face(Rect boundingBox, float eulerX, float eulerY, float eulerZ, Float smiling, Float leftEyeOpen,
         Float rightEyeOpen, List<FaceLandmark> landmarks, List<FaceContour> contours) {
        this.boundingBox = boundingBox;
        this.eulerX = eulerX;
        this.eulerY = eulerY;
        this.eulerZ = eulerZ;
        this.smiling = smiling;
        this.leftEyeOpen = leftEyeOpen;
        this.rightEyeOpen = rightEyeOpen;
        this.landmarks = landmarks;
        this.contours = contours;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public float getHeadEulerAngleX() {
        return eulerX;
    }

    public float getHeadEulerAngleY() {
        return eulerY;
    }

    public float getHeadEulerAngleZ() {
        return eulerZ;
    }

    public Float getSmilingProbability() {
        return smiling;
    }

    public Float getLeftEyeOpenProbability() {
        return leftEyeOpen;
    }

    public Float getRightEyeOpenProbability() {
        return rightEyeOpen;
    }

    public FaceLandmark getLandmark(int type) {
        for (FaceLandmark landmark : landmarks) {
            if (landmark.type == type) return landmark;
        }
        return null;
    }

    public List<FaceContour> getAllContours() {
        return contours;
    }
}
