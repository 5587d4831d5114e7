/*
 * Outcome of a feature search; isSuccess stays false unless set explicitly.
 */
package com.ai.face.faceSearch.searchByFeature

data class FeatureSearchResult(
    val maxSimilarity: Float,
    val faceID: String,
    val isSuccess: Boolean = false
)
