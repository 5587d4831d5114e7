/*
 * Holds one repository entry from a response, and Moshi generates its JSON adapter from the
 * annotation.
 */
package com.vanniktech.maven.publish.nexus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Repository(
  public val repositoryId: String,
  public val transitioning: Boolean,
  public val type: String,
  public val notifications: Int,
)
