package com.vanniktech.maven.publish.nexus

import com.squareup.moshi.JsonClass

/**
 * Both keys are required and non-null.
 */
@JsonClass(generateAdapter = true)
public data class StagingProfile(
  public val id: String,
  public val name: String,
)
