package com.vanniktech.maven.publish.nexus

import com.squareup.moshi.JsonClass

/**
 * The repositories of a staging profile, under the key data.
 */
@JsonClass(generateAdapter = true)
public data class ProfileRepositoriesResponse(
  val `data`: List<Repository>
)
