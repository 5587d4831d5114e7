/*
 * Converts TransitionRepositoryInput to and from a JSON object whose single key data holds the
 * nested value. That value is read and written through the adapter Moshi supplies for
 * TransitionRepositoryInputData, and unknown keys are skipped on read.
 */
package com.vanniktech.maven.publish.nexus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TransitionRepositoryInputJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransitionRepositoryInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val transitionRepositoryInputDataAdapter: JsonAdapter<TransitionRepositoryInputData> =
      moshi.adapter(TransitionRepositoryInputData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TransitionRepositoryInput").append(')') }

  override fun fromJson(reader: JsonReader): TransitionRepositoryInput {
    var data_: TransitionRepositoryInputData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // data is non-null, so a resulting null is a deserialization error.
          data_ = transitionRepositoryInputDataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A data key that never appeared fails here as a missing property, while a data key holding
    // null has already failed inside the loop.
    return TransitionRepositoryInput(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * Null input is rejected rather than written as JSON null; callers that need that must wrap the
   * adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: TransitionRepositoryInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    transitionRepositoryInputDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
