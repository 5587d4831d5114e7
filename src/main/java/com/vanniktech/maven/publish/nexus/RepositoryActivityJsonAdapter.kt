/*
 * Converts a RepositoryActivity to and from a JSON object with the required keys "name" (a string)
 * and "events" (a list of RepositoryEvent). Both delegate adapters come from Moshi at
 * construction. fromJson fills one nullable slot per key, in any order, and builds the object only
 * after the closing brace.
 */
package com.vanniktech.maven.publish.nexus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RepositoryActivityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RepositoryActivity>() {
  /**
   * Index 0 is "name", 1 is "events", and -1 is any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "events")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfRepositoryEventAdapter: JsonAdapter<List<RepositoryEvent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RepositoryEvent::class.java),
      emptySet(), "events")

  public override fun fromJson(reader: JsonReader): RepositoryActivity {
    var name_: String? = null
    var events_: List<RepositoryEvent>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // A null list fails here, while an empty array gives an empty list.
        1 -> events_ = listOfRepositoryEventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events", "events", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue skips a nested object or array whole, which keeps the reader in step with
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws here, and name is checked first, so {"events":[]} fails on "name".
    return RepositoryActivity(
        name_ ?: throw Util.missingProperty("name", "name", reader),
        events_ ?: throw Util.missingProperty("events", "events", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RepositoryActivity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("events")
    listOfRepositoryEventAdapter.toJson(writer, value_.events)
    writer.endObject()
  }

  /**
   * 40 is the exact length of the result: 20 + 1 + 18 + 1.
   */
  public override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter").append("(").append("RepositoryActivity")
    append(')')
  }
}
