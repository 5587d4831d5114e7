/*
 * Converts DeploymentStatus to and from a JSON object. fromJson reads each key, looks up its index
 * in the shared options table, and sends the value to the String or List<String> adapter. Keys it
 * does not know are skipped. After the object closes, it requires all five fields to be present.
 * toJson writes the same five keys in a fixed order. The order of names in options must stay in
 * step with the branch numbers in fromJson.
 */
package com.vanniktech.maven.publish.portal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DeploymentStatusJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeploymentStatus>() {
  /**
   * Each name's position here is its branch number in fromJson's when, so reordering names means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deploymentId", "deploymentName", "deploymentState", "purls", "errors")

  /**
   * One String adapter is shared by deploymentId, deploymentName and deploymentState.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deploymentId")

  /**
   * One list adapter is shared by purls and errors.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "purls")

  override fun toString(): String = "GeneratedJsonAdapter(DeploymentStatus)"

  override fun fromJson(reader: JsonReader): DeploymentStatus {
    // Each local stays null until its key is read, so a null left after the loop means the key
    // never appeared.
    var deploymentId: String? = null
    var deploymentName: String? = null
    var deploymentState: String? = null
    var purls: List<String>? = null
    var errors: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here with unexpectedNull, which is separate from a missing
          // key, caught after the loop. A repeated key simply overwrites the earlier value.
          deploymentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deploymentId", "deploymentId", reader)
        }
        1 -> {
          deploymentName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deploymentName", "deploymentName", reader)
        }
        2 -> {
          deploymentState = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deploymentState", "deploymentState", reader)
        }
        3 -> {
          purls = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purls", "purls", reader)
        }
        4 -> {
          errors = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors", reader)
        }
        -1 -> {
          // Index -1 means the name is not in options; skipping both the name and its value moves
          // the reader to the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so {"deploymentId":"a"} fails on deploymentName first.
    return DeploymentStatus(
      deploymentId = deploymentId ?: throw Util.missingProperty("deploymentId", "deploymentId", reader),
      deploymentName = deploymentName ?: throw Util.missingProperty("deploymentName", "deploymentName", reader),
      deploymentState = deploymentState ?: throw Util.missingProperty("deploymentState", "deploymentState", reader),
      purls = purls ?: throw Util.missingProperty("purls", "purls", reader),
      errors = errors ?: throw Util.missingProperty("errors", "errors", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeploymentStatus?) {
    // Nulls are refused; nullable values need the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deploymentId")
    stringAdapter.toJson(writer, value_.deploymentId)
    writer.name("deploymentName")
    stringAdapter.toJson(writer, value_.deploymentName)
    writer.name("deploymentState")
    stringAdapter.toJson(writer, value_.deploymentState)
    writer.name("purls")
    listOfStringAdapter.toJson(writer, value_.purls)
    writer.name("errors")
    listOfStringAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
