package com.vanniktech.maven.publish.portal

import com.squareup.moshi.JsonClass

/**
 * One deployment in a page of DeploymentResponseFiles. All seven fields are required.
 */
@JsonClass(generateAdapter = true)
data class DeploymentResponseFile(
  val deploymentId: String,
  val deploymentName: String,
  val deploymentState: String,
  val deploymentType: String,
  val createTimestamp: Long,
  val purls: List<String>,
  val deployedComponentVersions: List<DeployedComponentVersion>,
)
