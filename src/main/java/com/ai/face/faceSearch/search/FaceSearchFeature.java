/*
 * A mutable record of one face entry in the search library, holding its ID, tag, group, encoded
 * feature string and update time. The fields are public and also have getters and setters, so
 * writes through either path change the same state.
 */
package com.ai.face.faceSearch.search;

/**
 * 人脸匹配库中的人脸特征信息
 */
public final class FaceSearchFeature {
    public String faceID;//人脸特征ID
    public String tag;//人脸标签
    public String group;//人脸所属分组
    public String faceFeature;//人脸信息
    public long updateTime;//人脸更新时间

    @Override
    public String toString() {
        // Null fields print as the text null, and the full feature string is included, so the
        // output can be long.
        return "FaceSearchFeature{" +
                "faceID='" + faceID + '\'' +
                ", tag='" + tag + '\'' +
                ", group='" + group + '\'' +
                ", faceFeature='" + faceFeature + '\'' +
                ", updateTime=" + updateTime +
                '}';
    }

    /**
     * Leaves every string field null and updateTime at zero.
     */
    public FaceSearchFeature() {
    }

    /**
     * Leaves tag and group null; use the five-argument constructor or the setters when those are
     * needed.
     */
    public FaceSearchFeature(String faceID, String faceFeature, long updateTime) {
        this.faceID = faceID;
        this.faceFeature = faceFeature;
        this.updateTime = updateTime;
    }

    public FaceSearchFeature(String faceID, String tag, String group, String faceFeature, long updateTime) {
        this.faceID = faceID;
        this.tag = tag;
        this.group = group;
        this.faceFeature = faceFeature;
        this.updateTime = updateTime;
    }

    public String getFaceFeature() {
        return faceFeature;
    }

    public String getFaceID() {
        return faceID;
    }

    public String getGroup() {
        return group;
    }

    public String getTag() {
        return tag;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setFaceFeature(String faceFeature) {
        this.faceFeature = faceFeature;
    }

    public void setFaceID(String faceID) {
        this.faceID = faceID;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
