/*
 * Converts a Repository to and from a JSON object with four keys, repositoryId, transitioning,
 * type and notifications, using Moshi readers and writers. The constructor fetches one adapter per
 * value type from the given Moshi, and both string fields share the same adapter. fromJson streams
 * the object into four nullable locals and builds the Repository only after endObject. toJson
 * writes the four keys back in a fixed order.
 */
package com.vanniktech.maven.publish.nexus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RepositoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Repository>() {
  /**
   * The index of each name here is the number selectName returns, so the when branches in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("repositoryId", "transitioning",
      "type", "notifications")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "repositoryId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "transitioning")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "notifications")

  public override fun toString(): String {
    return buildString(32) {
          append("GeneratedJsonAdapter(").append("Repository").append(')') }
  }

  public override fun fromJson(reader: JsonReader): Repository {
    var repositoryId: String? = null
    var transitioning: Boolean? = null
    var type: String? = null
    var notifications: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for any known key throws at once, and a key that appears twice keeps its last
      // value.
      when (reader.selectName(options)) {
        0 -> repositoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("repositoryId",
            "repositoryId", reader)

        1 -> transitioning = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transitioning",
            "transitioning", reader)

        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)

        3 -> notifications = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notifications",
            "notifications", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws here, checked in argument order. For example, a body
    // with only repositoryId and type fails on transitioning.
    return Repository(
        repositoryId = repositoryId ?: throw Util.missingProperty("repositoryId", "repositoryId", reader),
        transitioning = transitioning ?: throw Util.missingProperty("transitioning", "transitioning",
            reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        notifications = notifications ?: throw Util.missingProperty("notifications", "notifications",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Repository?) {
    // Null input throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("repositoryId")
    stringAdapter.toJson(writer, value_.repositoryId)
    writer.name("transitioning")
    booleanAdapter.toJson(writer, value_.transitioning)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("notifications")
    intAdapter.toJson(writer, value_.notifications)
    writer.endObject()
  }
}
