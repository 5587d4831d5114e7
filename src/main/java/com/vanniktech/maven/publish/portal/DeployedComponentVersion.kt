/*
 * Holds one deployed component version: its name, path and error messages.
 */
package com.vanniktech.maven.publish.portal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DeployedComponentVersion(public val name: String, public val path: String, public val errors: List<String>)
