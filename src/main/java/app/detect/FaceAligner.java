/*
 * Detects faces in a Bitmap with ML Kit and, for the widest face, warps the image so its five
 * landmarks fall onto a fixed template, giving a square 112 or 224 pixel face crop. getInstance
 * keeps one cached instance for one mode at a time. detect starts asynchronous detection, and
 * handleDetectedFaces reports through DetectCallback. On the alignment path it calls
 * extractLandmarks, then estimateSimilarity to build the transform, then draws. The landmark
 * array, matrix, value array and paint are instance fields that every call reuses.
 */
package app.detect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.Log;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.google.mlkit.vision.face.FaceLandmark;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 人脸检测与对齐工具类（基于 Google ML Kit）。
 * <p>
 * 处理模式（{@link #mode}）：
 * <ul>
 *   <li>1 –– 额外启用轮廓与分类检测，对齐至 112×112 标准人脸模板。</li>
 *   <li>2 –– 对齐至 224×224 高分辨率人脸模板。</li>
 *   <li>其他 –– 对齐至 112×112 标准人脸模板。</li>
 * </ul>
 * 模式为 0 时构造器抛出 {@link NullPointerException}。
 */
public final class FaceAligner {

    /** 单例引用（volatile 保证可见性）。 */
    public static volatile FaceAligner instance;

    /** 112×112 输出对应的 5 个关键点模板（x, y 交错）。 */
    public static final float[] TEMPLATE_112 = {38.2946F, 51.6963F, 73.5318F, 51.5014F, 56.0252F, 71.7366F,
            41.5493F, 92.3655F, 70.7299F, 92.2041F};

    /** 224×224 输出对应的 5 个关键点模板（x, y 交错）。 */
    public static final float[] TEMPLATE_224 = {76.5892F, 103.3926F, 147.0636F, 103.0028F, 112.0504F, 143.4732F,
            83.0986F, 184.731F, 141.4598F, 184.4082F};

    // ─── 实例字段 ──────────────────────────────────────────────────────────────

    /** 当前实例的模式。 */
    public final int mode;

    /** 输出对齐图像的边长（112 或 224）。 */
    public int outputSize = 112;

    /** ML Kit 人脸检测器（高精度模式）。 */
    public final FaceDetector detector;

    /** 复用数组，存储 5 个关键点坐标（x, y 交错）。 */
    public final float[] landmarkPoints = new float[10]; // 5 个关键点 * (x, y)

    /** 复用的仿射变换矩阵，避免在检测循环中分配新对象。 */
    public final Matrix transform = new Matrix();

    /** 复用的 9 元素矩阵数组，用于填充仿射矩阵。 */
    public final float[] matrixValues = new float[9];

    /** 抗锯齿并启用位图过滤的画笔：用于对齐图像绘制时保持平滑。 */
    public final Paint paint = new Paint(
            Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /**
     * 人脸宽度比较器，用于 {@link Collections#max} 取最大人脸。
     * 根据边界框宽度升序排列，最大值即宽度最大的人脸。
     */
    public static final Comparator<Face> widthComparator = (f1, f2) -> Integer.compare(
            f1.getBoundingBox().width(),
            f2.getBoundingBox().width());


    // ─── 构造器 ────────────────────────────────────────────────────────────────

    public FaceAligner(int mode) {
        // Mode 0 is rejected before any detector is built, so getInstance(0) throws instead of
        // returning an instance.
        this.mode = mode;
        if (mode == 0) {
            throw new NullPointerException();
        }

        // Landmarks are always requested because alignment needs all five points; contours and
        // classification stay off unless mode is 1.
        int landmarkMode  = FaceDetectorOptions.LANDMARK_MODE_ALL;
        int contourMode   = FaceDetectorOptions.CONTOUR_MODE_NONE;
        int classifyMode  = FaceDetectorOptions.CLASSIFICATION_MODE_NONE;

        // Mode 2 only changes the output size to 224; mode 1 only adds contours and
        // classification; any other nonzero mode keeps the 112 defaults.
        switch (mode) {
            case 2:
                outputSize  = 224;
                break;
            case 1:
                contourMode  = FaceDetectorOptions.CONTOUR_MODE_ALL;
                classifyMode = FaceDetectorOptions.CLASSIFICATION_MODE_ALL;
                break;
        }

        // setMinFaceSize(0.2f) makes ML Kit skip faces whose head width is below about a fifth of
        // the image width.
        FaceDetectorOptions detectorOptions =
                new FaceDetectorOptions.Builder()
                        .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
                        .setLandmarkMode(landmarkMode)
                        .setContourMode(contourMode)
                        .setClassificationMode(classifyMode)
                        .setMinFaceSize(0.2f)
                        .build();

        detector = FaceDetection.getClient(detectorOptions);
    }


    // ─── 公共 API ─────────────────────────────────────────────────────────────

    /**
     * 获取单例实例。若当前缓存实例的模式与请求不符，则释放旧实例并重建。
     *
     * @param mode 处理模式
     * @return 配置好的 FaceAligner 实例
     */
    public static FaceAligner getInstance(int mode) {
        synchronized (FaceAligner.class) {
            // A request for the same mode returns the cached instance with its shared buffers. A
            // different mode releases the old detector first. If the new constructor throws (mode
            // 0), release has already cleared instance, so it stays null.
            if (instance == null || instance.mode != mode) {
                if (instance != null) {
                    instance.release();
                }
                instance = new FaceAligner(mode);
            }
            return instance;
        }
    }

    /**
     * 对指定 Bitmap 异步运行 ML Kit 人脸检测，并将处理结果通过回调返回。
     *
     * @param onlyDetect 为 {@code true} 时返回所有人脸；否则仅处理最大人脸并执行对齐
     * @param image      输入 Bitmap
     * @param callback   结果回调
     */
    public void detect(boolean onlyDetect, Bitmap image, DetectCallback callback) {
        // Rotation 0 means landmark coordinates come back in the bitmap's own pixel space, which
        // is what the transform maps from.
        InputImage inputImage = InputImage.fromBitmap(image, 0);

        // Both listeners run after processing finishes, by default on the main thread; the error
        // path passes the exception message, which can be null.
        detector.process(inputImage)
                .addOnSuccessListener(faces -> handleDetectedFaces(callback, image, onlyDetect, faces))
                .addOnFailureListener(e -> callback.onDetectError(e.getMessage()));
    }

    /**
     * 处理 ML Kit 返回的人脸列表：
     * <ul>
     *   <li>空列表 -> 以空结果回调</li>
     *   <li>onlyDetect -> 返回所有人脸</li>
     *   <li>正常 -> 计算仿射变换并对齐最大人脸</li>
     * </ul>
     */
    public void handleDetectedFaces(DetectCallback callback,
                                    Bitmap image,
                                    boolean onlyDetect,
                                    List<Face> faces) {
        // With no faces, both count and multi-face callbacks fire, the count one with null face,
        // null image and 0; onFaceResult is not called.
        if (faces.isEmpty()) {
            callback.onFaceCountResult(null, null, 0);
            callback.onMultiFaceResult(null, image);
            return;
        }

        // 选取宽度最大的人脸。
        Face largest = Collections.max(faces, widthComparator);

        // In detect-only mode the full list goes back and neither onFaceCountResult nor any
        // alignment runs.
        if (onlyDetect) {
            callback.onMultiFaceResult(faces, image);
        } else {
            // 先回调最大人脸及人脸总数；若缺少关键点则对齐图像为 null。
            callback.onFaceCountResult(largest, image, faces.size());
            // onFaceCountResult always fires before onFaceResult; extractLandmarks writes into the
            // shared landmarkPoints only when all five points exist.
            if (extractLandmarks(largest, landmarkPoints)) {
                // The template chosen here must match outputSize: mode 2 pairs TEMPLATE_224 with
                // 224, every other mode pairs TEMPLATE_112 with 112.
                if (mode == 2) {
                    estimateSimilarity(landmarkPoints, TEMPLATE_224, transform);
                } else {
                    estimateSimilarity(landmarkPoints, TEMPLATE_112, transform);
                }
                // A fresh bitmap is allocated per call, so the aligned image handed to the
                // callback is not reused afterward.
                Bitmap aligned = Bitmap.createBitmap(outputSize, outputSize, Bitmap.Config.ARGB_8888);
                Canvas canvas  = new Canvas(aligned);
                // Light gray fills whatever part of the square the warped source image does not
                // cover.
                canvas.drawColor(Color.LTGRAY);
                // The matrix maps source pixels into template space, so the detected eyes, nose
                // and mouth corners land near the template positions.
                canvas.drawBitmap(image, transform, paint);
                callback.onFaceResult(largest, aligned);
            } else {
                callback.onFaceResult(largest, null);
            }
        }
    }


    // ─── 工具方法 ─────────────────────────────────────────────────────────────

    /**
     * 从人脸模型中提取 5 个关键点坐标。
     *
     * @param face 待提取的 ML Kit Face 对象
     * @param out  长度为 10 的输出数组，格式为 [leftEyeX, leftEyeY, rightEyeX, rightEyeY,
     *             noseX, noseY, leftMouthX, leftMouthY, rightMouthX, rightMouthY]
     * @return 若所有关键点均存在返回 {@code true}，否则返回 {@code false}
     */
    public static boolean extractLandmarks(Face face, float[] out) {
        FaceLandmark le = face.getLandmark(FaceLandmark.LEFT_EYE);
        FaceLandmark re = face.getLandmark(FaceLandmark.RIGHT_EYE);
        FaceLandmark nb = face.getLandmark(FaceLandmark.NOSE_BASE);
        FaceLandmark lm = face.getLandmark(FaceLandmark.LEFT_MOUTH);
        FaceLandmark rm = face.getLandmark(FaceLandmark.RIGHT_MOUTH);

        // Any missing landmark returns false before out is written, so out keeps its previous
        // contents.
        if (le == null || re == null || nb == null || lm == null || rm == null) {
            return false;
        }

        PointF lep = le.getPosition();
        PointF rep = re.getPosition();
        PointF nbp = nb.getPosition();
        PointF lmp = lm.getPosition();
        PointF rmp = rm.getPosition();

        // The point order must match the template layout: left eye, right eye, nose base, left
        // mouth, right mouth.
        out[0] = lep.x; out[1] = lep.y;
        out[2] = rep.x; out[3] = rep.y;
        out[4] = nbp.x; out[5] = nbp.y;
        out[6] = lmp.x; out[7] = lmp.y;
        out[8] = rmp.x; out[9] = rmp.y;
        return true;
    }

    /**
     * 使用最小二乘法计算从检测点到标准人脸模板的相似变换矩阵。
     *
     * @param src 5 个检测到的关键点（x, y 交错，共 10 个值）
     * @param dst 对应的 5 个目标模板点（x, y 交错，共 10 个值）
     * @param out 用于接收变换矩阵的 Matrix 对象；源点过于集中时被重置为单位矩阵
     */
    public void estimateSimilarity(float[] src, float[] dst, Matrix out) {
        final int n = 5;

        // 第一遍：计算质心
        float sumSrcX = 0f, sumSrcY = 0f;
        float sumDstX = 0f, sumDstY = 0f;
        // Steps by 2 over the interleaved x, y pairs, so i reaches 0, 2, 4, 6, 8 for the five
        // points.
        for (int i = 0; i < n * 2; i += 2) {
            sumSrcX += src[i]; sumSrcY += src[i + 1];
            sumDstX += dst[i]; sumDstY += dst[i + 1];
        }
        float meanSrcX = sumSrcX / n;
        float meanSrcY = sumSrcY / n;
        float meanDstX = sumDstX / n;
        float meanDstY = sumDstY / n;

        // 第二遍：计算源点离散度与交叉协方差分量
        float distSrc = 0f;
        float cosSum  = 0f;
        float sinSum  = 0f;

        for (int i = 0; i < n * 2; i += 2) {
            float sx = src[i]     - meanSrcX;
            float sy = src[i + 1] - meanSrcY;
            float dx = dst[i]     - meanDstX;
            float dy = dst[i + 1] - meanDstY;

            distSrc += sx * sx + sy * sy;
            cosSum  += sx * dx + sy * dy;
            sinSum  += sx * dy - sy * dx;
        }

        // If all source points nearly coincide, the scale cannot be solved; the identity matrix
        // then draws the image unwarped.
        if (distSrc < 1e-6f) {
            out.reset();
            return;
        }

        // Closed-form least squares for rotation plus uniform scale about the centroids. For
        // example, if dst equals src shifted by (10, 0), then cosSum equals distSrc and sinSum is
        // 0, giving a=1 and b=0.
        float a = cosSum / distSrc;   // s * cos(θ)
        float b = sinSum / distSrc;   // s * sin(θ)

        // The rows are [a −b tx; b a ty; 0 0 1]; tx and ty are chosen so the source centroid maps
        // exactly onto the template centroid. In the shift example this gives (10, 0).
        matrixValues[0] = a;  matrixValues[1] = -b; matrixValues[2] = meanDstX - (a * meanSrcX - b * meanSrcY);
        matrixValues[3] = b;  matrixValues[4] = a;  matrixValues[5] = meanDstY - (b * meanSrcX + a * meanSrcY);
        matrixValues[6] = 0;  matrixValues[7] = 0;  matrixValues[8] = 1;

        out.setValues(matrixValues);
    }

    /**
     * 释放 ML Kit 检测器资源，并在本类中清理静态单例引用。
     */
    public void release() {
        // Close failures are only logged, so the singleton reference below is still cleared.
        if (detector != null) {
            try {
                detector.close();
            } catch (Exception e) {
                Log.e("SelmeVanDetector", "release error: " + e.toString());
            }
        }

        // The reference is cleared only if this is still the cached instance, so releasing a
        // replaced one never drops a newer instance.
        synchronized (FaceAligner.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
