/*
 * Holds a named event and its properties, and Moshi generates its adapter.
 */
package com.vanniktech.maven.publish.nexus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RepositoryEvent(
  public val name: String,
  public val properties: List<RepositoryEventProperty>,
)
