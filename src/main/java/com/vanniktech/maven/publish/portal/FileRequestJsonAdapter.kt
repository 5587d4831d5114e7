/*
 * Converts FileRequest to and from a JSON object with the keys page, size, sortField,
 * sortDirection, deploymentIds and pathStarting. fromJson matches each key by its index in options
 * and sends the value to the Int, String or List<String> adapter. It skips unknown keys, and once
 * the object ends it requires all six fields. toJson writes the same six keys in that order. The
 * JSON key size is carried in the Kotlin property sizze in both directions.
 */
package com.vanniktech.maven.publish.portal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class FileRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FileRequest>() {
  /**
   * Names are matched by position: "size" is index 1, so it fills sizze, and reordering means
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "size", "sortField", "sortDirection", "deploymentIds", "pathStarting")

  /**
   * The Int adapter is shared by page and sizze.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

  /**
   * The String adapter is shared by sortField, sortDirection and pathStarting.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sortField")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "deploymentIds")

  override fun toString(): String = "GeneratedJsonAdapter(FileRequest)"

  override fun fromJson(reader: JsonReader): FileRequest {
    var page: Int? = null
    // Holds the value read from the JSON key "size".
    var sizze: Int? = null
    var sortField: String? = null
    var sortDirection: String? = null
    var deploymentIds: List<String>? = null
    var pathStarting: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        }
        1 -> {
          // Errors pass both the property name sizze and the JSON name size, so a failure message
          // shows both.
          sizze = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sizze", "size", reader)
        }
        2 -> {
          sortField = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortField", "sortField", reader)
        }
        3 -> {
          sortDirection = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortDirection", "sortDirection", reader)
        }
        4 -> {
          deploymentIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deploymentIds", "deploymentIds", reader)
        }
        5 -> {
          pathStarting = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pathStarting", "pathStarting", reader)
        }
        -1 -> {
          // Unknown keys are discarded, name and value, so extra fields in the input do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order; for example, input lacking both page and size reports page as
    // missing.
    return FileRequest(
      page = page ?: throw Util.missingProperty("page", "page", reader),
      sizze = sizze ?: throw Util.missingProperty("sizze", "size", reader),
      sortField = sortField ?: throw Util.missingProperty("sortField", "sortField", reader),
      sortDirection = sortDirection ?: throw Util.missingProperty("sortDirection", "sortDirection", reader),
      deploymentIds = deploymentIds ?: throw Util.missingProperty("deploymentIds", "deploymentIds", reader),
      pathStarting = pathStarting ?: throw Util.missingProperty("pathStarting", "pathStarting", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: FileRequest?) {
    // A null FileRequest is refused; use nullSafe() for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    // sizze is written under "size", the same key fromJson reads, so a written object parses back.
    writer.name("size")
    intAdapter.toJson(writer, value_.sizze)
    writer.name("sortField")
    stringAdapter.toJson(writer, value_.sortField)
    writer.name("sortDirection")
    stringAdapter.toJson(writer, value_.sortDirection)
    writer.name("deploymentIds")
    listOfStringAdapter.toJson(writer, value_.deploymentIds)
    writer.name("pathStarting")
    stringAdapter.toJson(writer, value_.pathStarting)
    writer.endObject()
  }
}
