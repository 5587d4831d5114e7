package com.ai.face.faceSearch.utils

import android.graphics.Rect

/**
 * One face of a search: its box in the frame, the faceID it matched (empty while unmatched) and the
 * similarity score. The processors fill in the name and score after the box is reported.
 */
class FaceSearchResult(var rect: Rect, var faceName: String, var faceScore: Float)
