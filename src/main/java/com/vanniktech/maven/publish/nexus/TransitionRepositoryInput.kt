package com.vanniktech.maven.publish.nexus

import com.squareup.moshi.JsonClass

/**
 * Holds the transition details, serialized under a data key.
 */
@JsonClass(generateAdapter = true)
public data class TransitionRepositoryInput(
  val `data`: TransitionRepositoryInputData
)
