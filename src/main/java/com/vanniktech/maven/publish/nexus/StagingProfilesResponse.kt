package com.vanniktech.maven.publish.nexus

import com.squareup.moshi.JsonClass

/**
 * Wraps the list of staging profiles found under the data key.
 */
@JsonClass(generateAdapter = true)
public data class StagingProfilesResponse(
  val `data`: List<StagingProfile>
)
