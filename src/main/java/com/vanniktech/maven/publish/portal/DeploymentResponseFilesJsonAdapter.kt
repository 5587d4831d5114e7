/*
 * Converts one page of deployment results to and from a JSON object with five keys, using Moshi.
 * The deployments array is handled by a list adapter, and Moshi supplies the adapter for each
 * DeploymentResponseFile element. fromJson stores each recognised key in a nullable local, skips
 * unknown keys, and builds the page only once all five keys are present. toJson writes the same
 * keys back in a fixed order.
 */
package com.vanniktech.maven.publish.portal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DeploymentResponseFilesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeploymentResponseFiles>() {
  /**
   * The when branches in fromJson match on these positions, so this order and those branch numbers
   * must change together.
   */
  private val options =
    JsonReader.Options.of(
      "deployments",
      "page",
      "pageSize",
      "pageCount",
      "totalResultCount",
    )

  private val listOfDeploymentResponseFileAdapter =
    moshi.adapter<List<DeploymentResponseFile>>(
      Types.newParameterizedType(
        List::class.java,
        DeploymentResponseFile::class.java,
      ),
      emptySet(),
      "deployments",
    )

  /**
   * page, pageSize, pageCount and totalResultCount all share this one adapter; "page" only names a
   * field for the lookup.
   */
  private val intAdapter =
    moshi.adapter<Int>(
      Int::class.java,
      emptySet(),
      "page",
    )

  /**
   * An empty deployments array and zero counters are accepted, since only null or absent keys fail
   * and no ranges are checked. Example:
   * {"deployments":[],"page":0,"pageSize":20,"pageCount":0,"totalResultCount":0} builds a page
   * with an empty list. If any one of these keys is missing, missingProperty is thrown after the
   * object has ended.
   */
  override fun fromJson(reader: JsonReader): DeploymentResponseFiles {
    reader.beginObject()

    var deployments: List<DeploymentResponseFile>? = null
    var page: Int? = null
    var pageSize: Int? = null
    var pageCount: Int? = null
    var totalResultCount: Int? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          deployments =
            listOfDeploymentResponseFileAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "deployments",
              "deployments",
              reader,
            )

        1 ->
          page =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "page",
              "page",
              reader,
            )

        2 ->
          pageSize =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "pageSize",
              "pageSize",
              reader,
            )

        3 ->
          pageCount =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "pageCount",
              "pageCount",
              reader,
            )

        4 ->
          totalResultCount =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "totalResultCount",
              "totalResultCount",
              reader,
            )

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the value as well as the name keeps the loop in step with the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // The checks run in argument order, so the first missing key is the one reported.
    return DeploymentResponseFiles(
      deployments =
        deployments
          ?: throw Util.missingProperty(
            "deployments",
            "deployments",
            reader,
          ),
      page =
        page
          ?: throw Util.missingProperty(
            "page",
            "page",
            reader,
          ),
      pageSize =
        pageSize
          ?: throw Util.missingProperty(
            "pageSize",
            "pageSize",
            reader,
          ),
      pageCount =
        pageCount
          ?: throw Util.missingProperty(
            "pageCount",
            "pageCount",
            reader,
          ),
      totalResultCount =
        totalResultCount
          ?: throw Util.missingProperty(
            "totalResultCount",
            "totalResultCount",
            reader,
          ),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: DeploymentResponseFiles?,
  ) {
    // A null page cannot be written here; the nullSafe wrapper named in the message is needed for
    // that.
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }

    // Writing every key, in a fixed order, gives output that this adapter's fromJson accepts.
    writer.beginObject()
    writer.name("deployments")
    listOfDeploymentResponseFileAdapter.toJson(
      writer,
      value_.deployments,
    )
    writer.name("page")
    intAdapter.toJson(
      writer,
      value_.page,
    )
    writer.name("pageSize")
    intAdapter.toJson(
      writer,
      value_.pageSize,
    )
    writer.name("pageCount")
    intAdapter.toJson(
      writer,
      value_.pageCount,
    )
    writer.name("totalResultCount")
    intAdapter.toJson(
      writer,
      value_.totalResultCount,
    )
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DeploymentResponseFiles)"
}
