/*
 * Converts a RepositoryEvent to and from a JSON object with the required keys "name" and
 * "properties", the latter a list of RepositoryEventProperty read through its own adapter from
 * Moshi. fromJson gathers each key into a nullable local as it appears, skips unknown keys, and
 * checks that both are present after endObject. toJson writes "name" and then "properties" for
 * every non-null value.
 */
package com.vanniktech.maven.publish.nexus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RepositoryEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RepositoryEvent>() {
  /**
   * The order here fixes the indexes: 0 is "name", 1 is "properties", and -1 is any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "properties")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfRepositoryEventPropertyAdapter: JsonAdapter<List<RepositoryEventProperty>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RepositoryEventProperty::class.java), emptySet(), "properties")

  public override fun fromJson(reader: JsonReader): RepositoryEvent {
    var name_: String? = null
    var properties_: List<RepositoryEventProperty>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later duplicate key overwrites the earlier value.
        0 -> name_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> properties_ = listOfRepositoryEventPropertyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("properties", "properties", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped, so they do not survive a read followed by a write.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RepositoryEvent(
        name_ ?: throw Util.missingProperty("name", "name", reader),
        properties_ ?: throw Util.missingProperty("properties", "properties", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RepositoryEvent?) {
    // toJson rejects null, and wrapping this adapter with nullSafe() writes a JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("properties")
    listOfRepositoryEventPropertyAdapter.toJson(writer, value_.properties)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter").append("(").append("RepositoryEvent")
    append(')')
  }
}
