/*
 * Chooses and installs the engine's search processor from the builder's search type.
 */
package com.ai.face.faceSearch.search

import app.facesearch.process.FaceSearchProcessor
import app.facesearch.process.FrameSearchProcessor

internal class SearchProcessCreator {

    fun create(engine: FaceSearchEngine, builder: SearchProcessBuilder) {
        // N_SEARCH_1 gets the frame processor; all other types get the face processor.
        engine.faceSearchProcess = if (builder.searchType == SearchProcessBuilder.SearchType.N_SEARCH_1)
            FrameSearchProcessor(builder)
        else
            FaceSearchProcessor(builder)
    }
}
