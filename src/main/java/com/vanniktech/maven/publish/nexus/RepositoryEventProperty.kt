package com.vanniktech.maven.publish.nexus

import com.squareup.moshi.JsonClass

/**
 * Both keys are required and non-null.
 */
@JsonClass(generateAdapter = true)
public data class RepositoryEventProperty(
  public val name: String,
  public val value: String,
)
