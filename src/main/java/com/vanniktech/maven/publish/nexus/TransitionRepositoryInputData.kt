package com.vanniktech.maven.publish.nexus

import com.squareup.moshi.JsonClass

/**
 * Holds staged repository ids and an optional autoDropAfterRelease flag that defaults to null.
 */
@JsonClass(generateAdapter = true)
public data class TransitionRepositoryInputData(
  val stagedRepositoryIds: List<String>,
  val autoDropAfterRelease: Boolean? = null
)
