/*
 * Searches by a face feature string and returns a FeatureSearchResult.
 */
package com.ai.face.faceSearch.searchByFeature

interface IFeatureSearch {
    fun search(faceFeature: String): FeatureSearchResult
}
