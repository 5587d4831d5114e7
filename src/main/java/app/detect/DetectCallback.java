package app.detect;

import android.graphics.Bitmap;

import com.google.mlkit.vision.face.Face;

import java.util.List;

/**
 * 人脸检测异步结果回调接口。
 * <p>
 * 根据检测模式返回人脸列表、最大人脸或人脸数量；出错时回传错误信息。
 * </p>
 */
public interface DetectCallback {

    /**
     * 检测结果（单人脸模式）。
     *
     * @param largestFace 检测到的最大人脸对象
     * @param aligned     已对齐并转换为标准尺寸的人脸图像；缺少关键点时为 {@code null}
     */
    void onFaceResult(Face largestFace, Bitmap aligned);

    /**
     * 检测结果变体——包含人脸计数。
     *
     * @param largestFace 检测到的最大人脸对象；当未检测到人脸时 {@code null}
     * @param image       原始输入图像，未检测到人脸时 {@code null}
     * @param faceCount   检测到的人脸总数
     */
    void onFaceCountResult(Face largestFace, Bitmap image, int faceCount);

    /**
     * 多人脸检测结果。
     *
     * @param faces 检测到的人脸列表；未检测到人脸时为 {@code null}
     * @param image 输入图像
     */
    default void onMultiFaceResult(List<Face> faces, Bitmap image) {
        // 默认不处理
    }

    /**
     * 检测或处理失败。
     *
     * @param message 错误描述
     */
    void onDetectError(String message);
}
