/*
 * Immutable settings for a face search session, assembled with the nested Builder. Callers set
 * options on the Builder in any order, with each setter returning the Builder for chaining, then
 * call create, which copies every value into final fields that the getters read back. Options left
 * unset keep the Builder defaults: threshold 0.85, search interval 2000, system camera, 1:N
 * search, mirror, both liveness checks and callBackAllMatch off, and group, tag, owner and
 * callback null.
 */
package com.ai.face.faceSearch.search;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.ai.face.core.utils.SelmeVanCameraType;

public class SearchProcessBuilder {
    /**
     * Chooses between the two search modes; the Builder defaults to N_SEARCH_1.
     */
    public enum SearchType {
        /**
         * 1:N搜索
         */
        N_SEARCH_1,
        /**
         * 1:M搜索
         */
        N_SEARCH_M;
    }

    /**
     * Collects the options before create; only the context is required, and it is given to the
     * constructor.
     */
    public static class Builder {
        private final Context context;
        private String faceGroup;
        private String faceTag;
        private LifecycleOwner owner;
        /**
         * Applied when setThreshold is never called; neither this default nor the setter checks
         * the range.
         */
        private float threshold = 0.85f;
        private boolean isMirror;
        @Deprecated
        private boolean isImageFlipped;
        private SearchProcessCallBack processCallBack;
        /**
         * The setter stores any value without checks, so zero or negative intervals pass through
         * to create unchanged.
         */
        private long searchIntervalTime = 2000;
        private boolean callBackAllMatch;
        private boolean needFaceLiveness=false;
        private boolean needNIRLiveness=false;
        private int cameraType = SelmeVanCameraType.SYSTEM_CAMERA;
        private SearchType searchType = SearchType.N_SEARCH_1;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each call builds a new instance from the Builder's current values, so later changes to
         * the Builder do not affect instances already created.
         */
        public SearchProcessBuilder create() {
            return new SearchProcessBuilder(this);
        }

        public Builder setCallBackAllMatch(boolean callBackAllMatch) {
            this.callBackAllMatch = callBackAllMatch;
            return this;
        }

        /**
         * Expects one of the SelmeVanCameraType constants, but any int is stored as is.
         */
        public Builder setCameraType(int cameraType) {
            this.cameraType = cameraType;
            return this;
        }

        public Builder setFaceGroup(String faceGroup) {
            this.faceGroup = faceGroup;
            return this;
        }

        public Builder setFaceTag(String faceTag) {
            this.faceTag = faceTag;
            return this;
        }

        /**
         * 该值现已无效
         *
         * @deprecated
         */
        @Deprecated
        public Builder setImageFlipped(Boolean b) {
            // The Boolean is auto-unboxed here, so passing null throws a NullPointerException.
            this.isImageFlipped = b;
            return this;
        }

        public Builder setLifecycleOwner(LifecycleOwner owner) {
            this.owner = owner;
            return this;
        }

        public Builder setMirror(boolean mirror) {
            isMirror = mirror;
            return this;
        }

        public Builder setNeedFaceLiveness(boolean needFaceLiveness) {
            this.needFaceLiveness = needFaceLiveness;
            return this;
        }

        public Builder setNeedNIRLiveness(boolean needNIRLiveness) {
            this.needNIRLiveness = needNIRLiveness;
            return this;
        }

        public Builder setProcessCallBack(SearchProcessCallBack processCallBack) {
            this.processCallBack = processCallBack;
            return this;
        }

        public Builder setSearchIntervalTime(long searchIntervalTime) {
            this.searchIntervalTime = searchIntervalTime;
            return this;
        }

        public Builder setSearchType(SearchType searchType) {
            this.searchType = searchType;
            return this;
        }

        public Builder setThreshold(float threshold) {
            this.threshold = threshold;
            return this;
        }
    }

    private final Context context;
    private final String faceGroup;
    private final String faceTag;
    private final LifecycleOwner owner;
    private final float threshold;
    private final boolean isMirror;
    private final boolean needFaceLiveness;
    private final boolean needNIRLiveness;
    @Deprecated
    private final boolean isImageFlipped;
    private final SearchProcessCallBack callBack;
    private final long searchIntervalTime;
    private final boolean callBackAllMatch;
    private final int cameraType;
    private final SearchType searchType;

    /**
     * Copies each Builder field once; the context, owner and callback references are shared with
     * the Builder, not duplicated.
     */
    private SearchProcessBuilder(Builder builder) {
        faceGroup = builder.faceGroup;
        faceTag = builder.faceTag;
        context = builder.context;
        callBack = builder.processCallBack;
        threshold = builder.threshold;
        owner = builder.owner;
        searchIntervalTime = builder.searchIntervalTime;
        searchType = builder.searchType;
        cameraType = builder.cameraType;
        isImageFlipped = builder.isImageFlipped;
        isMirror = builder.isMirror;
        needFaceLiveness=builder.needFaceLiveness;
        needNIRLiveness=builder.needNIRLiveness;
        callBackAllMatch = builder.callBackAllMatch;
    }

    public SearchProcessCallBack getCallBack() {
        return callBack;
    }

    public int getCameraType() {
        return cameraType;
    }

    public Context getContext() {
        return context;
    }

    public String getFaceGroup() {
        return faceGroup;
    }

    public String getFaceTag() {
        return faceTag;
    }

    public LifecycleOwner getOwner() {
        return owner;
    }

    public long getSearchIntervalTime() {
        return searchIntervalTime;
    }

    public SearchType getSearchType() {
        return searchType;
    }

    public float getThreshold() {
        return threshold;
    }

    public boolean isCallBackAllMatch() {
        return callBackAllMatch;
    }

    @Deprecated
    public boolean isImageFlipped() {
        return isImageFlipped;
    }

    public boolean isMirror() {
        return isMirror;
    }

    /**
     * Unlike the other boolean getters, this one uses the get prefix.
     */
    public boolean getNeedFaceLiveness() {
        return needFaceLiveness;
    }

    public boolean isNeedNIRLiveness() {
        return needNIRLiveness;
    }
}
