/*
 * Converts a RepositoryEventProperty to and from a JSON object with two required string keys,
 * "name" and "value". One string adapter serves both keys. fromJson reads the keys in any order
 * and builds the object only when both were seen.
 */
package com.vanniktech.maven.publish.nexus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RepositoryEventPropertyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RepositoryEventProperty>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun fromJson(reader: JsonReader): RepositoryEventProperty {
    var name_: String? = null
    var value__: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // A JSON null for "value" fails here, rather than at the missing-key check below.
        1 -> value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"name":"a"} reaches here with value__ still null and fails on "value".
    return RepositoryEventProperty(
        name_ ?: throw Util.missingProperty("name", "name", reader),
        value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RepositoryEventProperty?) {
    // Writing null throws, and wrapping this adapter with nullSafe() writes a JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * 45 is the exact length of the result: 20 + 1 + 23 + 1.
   */
  public override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter").append("(").append("RepositoryEventProperty")
    append(')')
  }
}
