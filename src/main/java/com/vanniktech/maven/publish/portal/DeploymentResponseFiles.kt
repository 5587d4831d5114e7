/*
 * Holds one page of deployment results together with its paging counters.
 */
package com.vanniktech.maven.publish.portal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeploymentResponseFiles(
  val deployments: List<DeploymentResponseFile>,
  val page: Int,
  val pageSize: Int,
  val pageCount: Int,
  val totalResultCount: Int,
)
