/*
 * Holds one deployment's id, name, state, purls and errors, with a Moshi-generated JSON adapter.
 */
package com.vanniktech.maven.publish.portal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DeploymentStatus(
  val deploymentId: String,
  val deploymentName: String,
  val deploymentState: String,
  val purls: List<String>,
  val errors: List<String>,
)
