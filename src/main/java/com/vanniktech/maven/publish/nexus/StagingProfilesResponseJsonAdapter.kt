/*
 * Maps a StagingProfilesResponse to and from a JSON object whose only known key, data, holds an
 * array of staging profiles. The list adapter comes from Moshi for List<StagingProfile>, so each
 * element goes through whatever adapter Moshi holds for StagingProfile.
 */
package com.vanniktech.maven.publish.nexus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class StagingProfilesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StagingProfilesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfStagingProfileAdapter: JsonAdapter<List<StagingProfile>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StagingProfile::class.java),
      emptySet(), "data")

  public override fun toString(): String {
    return buildString(45) {
          append("GeneratedJsonAdapter(").append("StagingProfilesResponse").append(')') }
  }

  public override fun fromJson(reader: JsonReader): StagingProfilesResponse {
    var data_: List<StagingProfile>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null data array throws, and the message names both the property data_ and the JSON key
        // data.
        0 -> data_ = listOfStagingProfileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Other keys are skipped along with their values.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without data throws rather than yielding an empty list.
    return StagingProfilesResponse(
        `data` = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StagingProfilesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // The list is written through the same list adapter that reads it.
    listOfStagingProfileAdapter.toJson(writer, value_.`data`)
    writer.endObject()
  }
}
