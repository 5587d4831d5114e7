/*
 * Orders FaceSearchResult items by face score, highest first, by comparing b against a; other
 * argument types fail the cast.
 */
package app.facesearch.process;

import com.ai.face.faceSearch.utils.FaceSearchResult;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FaceScoreComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // 按人脸分数降序排列
        return ComparisonsKt.compareValues(((FaceSearchResult) b).getFaceScore(),
                ((FaceSearchResult) a).getFaceScore());
    }
}
