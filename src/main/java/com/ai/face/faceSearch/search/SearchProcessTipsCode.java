/*
 * Integer tip codes for search progress and problems: zero and positive values report engine,
 * search and face-check states, and negative values report an empty feature library, no match, or
 * an unsupported camera.
 */
package com.ai.face.faceSearch.search;

/**
 * Declared abstract so it is not instantiated directly; it holds only static constants.
 */
public abstract class SearchProcessTipsCode {
    public static final int EMGINE_INITING = 0;//引擎正在初始化
    public static final int SEARCH_PREPARED = 1;// 搜索准备就绪可以开始搜索
    public static final int SEARCHING = 2; //正在搜索
    public static final int NO_LIVE_FACE = 3;// 没有活体人脸
    public static final int MASK_DETECTION = 4;//戴口罩检测
    public static final int THRESHOLD_ERROR = 5;//阈值设置错误
    public static final int FACE_TOO_SMALL = 6;//待搜索人脸过小
    public static final int TOO_MUCH_FACE = 7;//画面人脸太多
    public static final int IR_LIVE_ERROR = 8;//近红外活体检测错误
    public static final int FACE_TOO_LARGE = 9;//待搜索人脸过大
    public static final int FACE_SIZE_FIT = 10;//待搜索人脸比例尺寸合适
    public static final int FACE_DIR_EMPTY = -1;// 人脸特征库为空
    public static final int NO_MATCHED = -2;// 没有搜索到人脸
    public static final int UN_SUPPORT_CAMERA = -3;//暂未开启或选择的摄像头暂不支持搜索功能
}
