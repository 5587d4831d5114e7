/*
 * Converts DeployedComponentVersion to and from a JSON object with the keys name, path and errors.
 * Reading collects the three values in any order and skips unknown keys. It fails if any value is
 * null or absent. Writing emits the keys in a fixed order.
 */
package com.vanniktech.maven.publish.portal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DeployedComponentVersionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeployedComponentVersion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "path", "errors")

  /**
   * One String adapter, looked up once, serves both name and path.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "errors")

  /**
   * Capacity 46 is the exact length: 21 characters of prefix, 24 of class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DeployedComponentVersion").append(')') }

  override fun fromJson(reader: JsonReader): DeployedComponentVersion {
    var name: String? = null
    var path: String? = null
    var errors: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is accepted and its last value wins, since each branch simply overwrites
      // its variable.
      when (reader.selectName(options)) {
        0 -> {
          // name is non-null, so a resulting null is a deserialization error.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        1 -> {
          // path is non-null, so a resulting null is a deserialization error.
          path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
              reader)
        }
        2 -> {
          // errors is non-null, so a resulting null is a deserialization error.
          errors = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
              "errors", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each elvis catches a key that never appeared, while an explicit JSON null has already thrown
    // unexpectedNull in the loop; an empty errors array is valid and yields an empty list.
    return DeployedComponentVersion(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        path = path ?: throw Util.missingProperty("path", "path", reader),
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
    )
  }

  /**
   * Throws on a null value instead of writing JSON null; wrap the adapter with nullSafe for
   * nullable output.
   */
  override fun toJson(writer: JsonWriter, value_: DeployedComponentVersion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("errors")
    listOfStringAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
