package uts.sdk.modules.FaceAISDKCore

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Result json data format.
 */
open class ResultJSON(
        @JsonNotNull
        open var code: Number,
        @JsonNotNull
        open var msg: String,
        @JsonNotNull
        open var faceID: String,
        @JsonNotNull
        open var similarity: Number,
        @JsonNotNull
        open var liveness: Number,
        @JsonNotNull
        open var faceFeature: String,
        @JsonNotNull
        open var faceBase64: String
) : UTSObject()
