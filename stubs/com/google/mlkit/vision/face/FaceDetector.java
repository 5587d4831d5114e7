package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.IntPredicate;

/**
 * Stand-in for ML Kit's face detector (not served), a plain detector that reads the pixels of a
 * drawn face. The background is the colour of the top-left pixel, flooded in from the image's
 * border; every other connected region is a face, unless it is narrower than the minimum face size.
 * Inside a face, the dark blobs (below half the face's mean luma, not touching its outline) are its
 * features: the two upper blobs are the eyes, the lowest is the mouth, and the nose is a blob
 * between them or, without one, the point halfway from the eyes to the mouth. From these come the
 * landmarks, the head angles (roll from the eye line, yaw and pitch from where the nose sits in the
 * box), the eye-open probabilities (each eye blob's height against its width), the smiling
 * probability (the mouth's width against the face's) and the lip contours (the mouth blob's top and
 * bottom edges).
 */
public final class FaceDetector {
    private static final int[] DX = {1, -1, 0, 0};
    private static final int[] DY = {0, 0, 1, -1};

    private final FaceDetectorOptions options;
    private boolean closed;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        if (closed) return new Task<>(null, new IllegalStateException("The detector is closed"));
        try {
            return new Task<>(detect(image.getBitmap()), null);
        } catch (RuntimeException e) {
            return new Task<>(null, e);
        }
    }

    public void close() {
        closed = true;
    }

    /** A dark blob inside a face. */
    private static final class Blob {
        int[] pixels;
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = -1, maxY = -1;
        float cx, cy;
    }

    private List<Face> detect(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        int bg = px[0];
        int[] label = new int[w * h]; // 0 not yet seen, -1 background, n face n
        int[] queue = new int[w * h];
        int n = 0;
        for (int i = 0; i < w * h; i++) {
            int x = i % w, y = i / w;
            boolean border = x == 0 || y == 0 || x == w - 1 || y == h - 1;
            if (border && near(px[i], bg)) {
                label[i] = -1;
                queue[n++] = i;
            }
        }
        grow(queue, n, label, w, h, j -> near(px[j], bg), -1);

        List<Face> faces = new ArrayList<>();
        int[] blobLabel = new int[w * h];
        int[] blobQueue = new int[w * h];
        int id = 0;
        for (int i = 0; i < w * h; i++) {
            if (label[i] != 0) continue;
            label[i] = ++id;
            queue[0] = i;
            int size = grow(queue, 1, label, w, h, j -> true, id);
            Blob region = bounds(Arrays.copyOf(queue, size), w);
            if (region.maxX - region.minX + 1 < options.minFaceSize * w) continue;
            faces.add(measure(region, px, label, id, blobLabel, blobQueue, w, h));
        }
        return faces;
    }

    private Face measure(Blob region, int[] px, int[] label, int id, int[] blobLabel, int[] blobQueue,
                         int w, int h) {
        long lumaSum = 0;
        for (int p : region.pixels) lumaSum += luma(px[p]);
        float dark = lumaSum / (float) region.pixels.length / 2f;
        IntPredicate feature = j -> label[j] == id && luma(px[j]) < dark && !touchesBackground(j, label, w, h);
        List<Blob> blobs = new ArrayList<>();
        int minBlob = Math.max(4, region.pixels.length / 2000);
        for (int p : region.pixels) {
            if (blobLabel[p] != 0 || !feature.test(p)) continue;
            blobLabel[p] = 1;
            blobQueue[0] = p;
            int size = grow(blobQueue, 1, blobLabel, w, h, feature, 1);
            Blob blob = bounds(Arrays.copyOf(blobQueue, size), w);
            boolean onOutline = blob.minX == region.minX || blob.maxX == region.maxX
                    || blob.minY == region.minY || blob.maxY == region.maxY;
            if (size >= minBlob && !onOutline) blobs.add(blob);
        }
        blobs.sort(Comparator.comparingDouble(b -> b.cy));

        Rect box = new Rect(region.minX, region.minY, region.maxX + 1, region.maxY + 1);
        boolean classify = options.classificationMode == FaceDetectorOptions.CLASSIFICATION_MODE_ALL;
        List<FaceLandmark> landmarks = new ArrayList<>();
        List<FaceContour> contours = new ArrayList<>();
        float eulerX = 0, eulerY = 0, eulerZ = 0;
        Float smiling = null, leftOpen = null, rightOpen = null;
        if (blobs.size() >= 2) {
            Blob left = blobs.get(0), right = blobs.get(1);
            if (left.cx > right.cx) {
                left = blobs.get(1);
                right = blobs.get(0);
            }
            eulerZ = (float) -Math.toDegrees(Math.atan2(right.cy - left.cy, right.cx - left.cx));
            landmarks.add(new FaceLandmark(FaceLandmark.LEFT_EYE, new PointF(left.cx, left.cy)));
            landmarks.add(new FaceLandmark(FaceLandmark.RIGHT_EYE, new PointF(right.cx, right.cy)));
            if (classify) {
                leftOpen = openness(left);
                rightOpen = openness(right);
            }
        }
        if (blobs.size() >= 3) {
            Blob mouth = blobs.get(blobs.size() - 1);
            float eyesX = (blobs.get(0).cx + blobs.get(1).cx) / 2, eyesY = (blobs.get(0).cy + blobs.get(1).cy) / 2;
            PointF nose = new PointF((eyesX + mouth.cx) / 2, (eyesY + mouth.cy) / 2);
            if (blobs.size() >= 4) nose = new PointF(blobs.get(2).cx, blobs.get(2).cy);
            eulerY = (nose.x - box.exactCenterX()) / box.width() * 100f;
            eulerX = (box.top + 0.55f * box.height() - nose.y) / box.height() * 100f;
            landmarks.add(new FaceLandmark(FaceLandmark.NOSE_BASE, nose));
            landmarks.add(new FaceLandmark(FaceLandmark.LEFT_MOUTH, new PointF(mouth.minX, mouth.cy)));
            landmarks.add(new FaceLandmark(FaceLandmark.RIGHT_MOUTH, new PointF(mouth.maxX, mouth.cy)));
            if (classify) {
                float share = (mouth.maxX - mouth.minX + 1) / (float) box.width();
                smiling = Math.max(0f, Math.min(1f, (share - 0.3f) / 0.2f));
            }
            if (options.contourMode == FaceDetectorOptions.CONTOUR_MODE_ALL) {
                lipContours(mouth, w, contours);
            }
        }
        if (options.landmarkMode != FaceDetectorOptions.LANDMARK_MODE_ALL) landmarks.clear();
        return new Face(box, eulerX, eulerY, eulerZ, smiling, leftOpen, rightOpen,
                Collections.unmodifiableList(landmarks), Collections.unmodifiableList(contours));
    }

    /** Nine points along the mouth blob's top edge and nine along its bottom edge. */
    private static void lipContours(Blob mouth, int w, List<FaceContour> out) {
        int width = mouth.maxX - mouth.minX + 1;
        int[] top = new int[width], bottom = new int[width];
        Arrays.fill(top, Integer.MAX_VALUE);
        Arrays.fill(bottom, -1);
        for (int p : mouth.pixels) {
            int c = p % w - mouth.minX, y = p / w;
            top[c] = Math.min(top[c], y);
            bottom[c] = Math.max(bottom[c], y);
        }
        List<PointF> upper = new ArrayList<>(), lower = new ArrayList<>();
        for (int k = 0; k < 9; k++) {
            int c = k * (width - 1) / 8;
            upper.add(new PointF(mouth.minX + c, top[c]));
            lower.add(new PointF(mouth.minX + c, bottom[c]));
        }
        out.add(new FaceContour(FaceContour.UPPER_LIP_BOTTOM, upper));
        out.add(new FaceContour(FaceContour.LOWER_LIP_TOP, lower));
    }

    private static float openness(Blob eye) {
        float ratio = (eye.maxY - eye.minY + 1) / (float) (eye.maxX - eye.minX + 1);
        return Math.min(1f, 2f * ratio);
    }

    private static Blob bounds(int[] pixels, int w) {
        Blob blob = new Blob();
        blob.pixels = pixels;
        long sx = 0, sy = 0;
        for (int p : pixels) {
            int x = p % w, y = p / w;
            sx += x;
            sy += y;
            blob.minX = Math.min(blob.minX, x);
            blob.maxX = Math.max(blob.maxX, x);
            blob.minY = Math.min(blob.minY, y);
            blob.maxY = Math.max(blob.maxY, y);
        }
        blob.cx = sx / (float) pixels.length;
        blob.cy = sy / (float) pixels.length;
        return blob;
    }

    /** Adds to the region in queue[0..n) every 4-neighbour not yet labelled that passes test. */
    private static int grow(int[] queue, int n, int[] label, int w, int h, IntPredicate test, int id) {
        for (int head = 0; head < n; head++) {
            int x = queue[head] % w, y = queue[head] / w;
            for (int k = 0; k < 4; k++) {
                int nx = x + DX[k], ny = y + DY[k];
                if (nx < 0 || ny < 0 || nx >= w || ny >= h) continue;
                int j = ny * w + nx;
                if (label[j] == 0 && test.test(j)) {
                    label[j] = id;
                    queue[n++] = j;
                }
            }
        }
        return n;
    }

    private static boolean touchesBackground(int p, int[] label, int w, int h) {
        int x = p % w, y = p / w;
        for (int k = 0; k < 4; k++) {
            int nx = x + DX[k], ny = y + DY[k];
            if (nx >= 0 && ny >= 0 && nx < w && ny < h && label[ny * w + nx] == -1) return true;
        }
        return false;
    }

    private static boolean near(int a, int b) {
        return Math.abs(((a >> 16) & 0xFF) - ((b >> 16) & 0xFF)) + Math.abs(((a >> 8) & 0xFF) - ((b >> 8) & 0xFF))
                + Math.abs((a & 0xFF) - (b & 0xFF)) <= 48;
    }

    private static int luma(int c) {
        return (299 * ((c >> 16) & 0xFF) + 587 * ((c >> 8) & 0xFF) + 114 * (c & 0xFF)) / 1000;
    }
}
