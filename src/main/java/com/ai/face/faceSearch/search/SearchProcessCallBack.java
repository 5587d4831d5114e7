package com.ai.face.faceSearch.search;

import android.graphics.Bitmap;

import com.ai.face.faceSearch.utils.FaceSearchResult;

import java.util.List;

/**
 * Only onProcessTips must be overridden; every other hook does nothing by default. onFaceMatched
 * and onMostSimilar each have an overload with and one without brightness.
 */
public abstract class SearchProcessCallBack {
    public void onFaceDetected(List<FaceSearchResult> faceInfo) {
    }

    /**
     * @param bitmap 匹配图片
     */
    public void onFaceMatched(List<FaceSearchResult> faceResults, Bitmap bitmap) {
    }

    /**
     * 人脸比对方法返回结果
     *
     * @param bitmap     匹配图片
     * @param brightness 比对照片的亮度
     */
    public void onFaceMatched(List<FaceSearchResult> faceResults, Bitmap bitmap, float brightness) {
    }

    /**
     * 人脸亮度回调
     */
    @Deprecated
    public void onFaceBrightness(float brightness) {
    }

    public void onMostSimilar(String mostSimilarFaceId, float value, Bitmap bitmap) {
    }

    /**
     * @param bitmap 匹配图片
     */
    public void onMostSimilar(String mostSimilarFaceId, float value, Bitmap bitmap, float brightness) {
    }

    /**
     * 日志回调
     *
     * @param logContent 待处理日志信息
     */
    public void onLog(String logContent) {
    }

    /**
     * 人脸搜索过程提示信息处理
     *
     * @param errorCode 提示码
     */
    public abstract void onProcessTips(int errorCode);

}
