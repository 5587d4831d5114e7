/*
 * Holds a named activity and its events, and Moshi generates its adapter.
 */
package com.vanniktech.maven.publish.nexus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RepositoryActivity(
  public val name: String,
  public val events: List<RepositoryEvent>,
)
