package com.vanniktech.maven.publish.portal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All six fields are required. sizze is read and written under the JSON key "size".
 */
@JsonClass(generateAdapter = true)
internal data class FileRequest(
  val page: Int,
  @Json(name = "size") val sizze: Int,
  val sortField: String,
  val sortDirection: String,
  val deploymentIds: List<String>,
  val pathStarting: String,
)
