/*
 * Converts a ProfileRepositoriesResponse to and from a JSON object whose one required key "data"
 * holds a list of Repository. The list adapter is fetched from Moshi once at construction and is
 * shared by fromJson and toJson.
 */
package com.vanniktech.maven.publish.nexus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ProfileRepositoriesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileRepositoriesResponse>() {
  /**
   * selectName yields 0 for "data" and -1 for any other key, so the when below needs no other
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfRepositoryAdapter: JsonAdapter<List<Repository>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Repository::class.java),
      emptySet(), "data")

  public override fun fromJson(reader: JsonReader): ProfileRepositoriesResponse {
    var data_: List<Repository>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here, and a repeated "data" key keeps the last list.
        0 -> data_ = listOfRepositoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For an empty object such as {}, data_ is still null here and parsing fails.
    return ProfileRepositoriesResponse(
        data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProfileRepositoriesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfRepositoryAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * 49 is the exact length of the result: 20 + 1 + 27 + 1.
   */
  public override fun toString(): String =
      buildString(49) {
    append("GeneratedJsonAdapter").append("(").append("ProfileRepositoriesResponse")
    append(')')
  }
}
