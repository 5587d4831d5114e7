package app.db;

import java.util.Arrays;

/**
 * 搜索库中的人脸向量记录
 */
public final class SearchEmbedding {

    /**
     * 人脸标示id
     */
    public final String faceID;

    /**
     * 人名
     */
    public final String tag;

    /**
     * 组
     */
    public final String group;

    /**
     * 人脸特征向量
     */
    public final float[] embedding;

    /**
     * 更新时间
     */
    public final long updateTime;

    /**
     * 构造函数
     *
     * @param faceID     人脸id
     * @param embedding  向量矩阵
     * @param updateTime 更新时间
     * @param tag        人名
     * @param group      组名
     */
    public SearchEmbedding(String faceID,
                           float[] embedding,
                           long updateTime,
                           String tag,
                           String group) {

        // The array is kept by reference, not copied, so later changes to it show up here.
        this.faceID = faceID;
        this.embedding = embedding;
        this.updateTime = updateTime;
        this.tag = tag;
        this.group = group;
    }

    /**
     * Returns a string representation of the object.
     *
     * @return a string representation of the object.
     */
    @Override
    public String toString() {
        // Prints the whole vector, so the output grows with the vector length.
        return "SearchEmbedding{" +
                "faceID='" + faceID + '\'' +
                ", tag='" + tag + '\'' +
                ", group='" + group + '\'' +
                ", embedding=" + Arrays.toString(embedding) +
                ", updateTime=" + updateTime +
                '}';
    }

}
