/*
 * Converts one deployment record to and from a JSON object with seven fixed keys, using Moshi.
 * Each field's value is read or written by a sub-adapter, and each sub-adapter is looked up once,
 * when the adapter is built, from the Moshi instance passed in. fromJson stores each recognised
 * key in a nullable local and skips any key it does not know. It builds the record only after the
 * object closes and every key has been seen. toJson writes the same seven keys back in one fixed
 * order.
 */
package com.vanniktech.maven.publish.portal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DeploymentResponseFileJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeploymentResponseFile>() {
  /**
   * selectName returns a name's position in this list, and the when branches in fromJson match on
   * those positions, so any change to this order must be made in both places.
   */
  private val options =
    JsonReader.Options.of(
      "deploymentId",
      "deploymentName",
      "deploymentState",
      "deploymentType",
      "createTimestamp",
      "purls",
      "deployedComponentVersions",
    )

  /**
   * All four string fields share this one adapter; the "deploymentId" argument only names a field
   * for the lookup and does not limit the adapter to that key.
   */
  private val stringAdapter =
    moshi.adapter<String>(
      String::class.java,
      emptySet(),
      "deploymentId",
    )

  private val longAdapter =
    moshi.adapter<Long>(
      Long::class.java,
      emptySet(),
      "createTimestamp",
    )

  /**
   * The parameterized List<String> type makes Moshi return its list adapter with String elements,
   * not a raw list adapter.
   */
  private val listOfStringAdapter =
    moshi.adapter<List<String>>(
      Types.newParameterizedType(
        List::class.java,
        String::class.java,
      ),
      emptySet(),
      "purls",
    )

  /**
   * Moshi resolves the element adapter for DeployedComponentVersion; this adapter reads and writes
   * only the surrounding JSON array.
   */
  private val listOfDeployedComponentVersionAdapter =
    moshi.adapter<List<DeployedComponentVersion>>(
      Types.newParameterizedType(
        List::class.java,
        DeployedComponentVersion::class.java,
      ),
      emptySet(),
      "deployedComponentVersions",
    )

  /**
   * If a key appears twice, the last value wins. A JSON null for a known key throws unexpectedNull
   * at once, while an absent key fails only after the object has ended. Example:
   * {"deploymentId":"a"} reads one value and then throws missingProperty for deploymentName.
   */
  override fun fromJson(reader: JsonReader): DeploymentResponseFile {
    reader.beginObject()

    var deploymentId: String? = null
    var deploymentName: String? = null
    var deploymentState: String? = null
    var deploymentType: String? = null
    var createTimestamp: Long? = null
    var purls: List<String>? = null
    var deployedComponentVersions: List<DeployedComponentVersion>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deploymentId =
          stringAdapter.fromJson(
            reader,
          ) ?: throw Util.unexpectedNull(
            "deploymentId",
            "deploymentId",
            reader,
          )
        1 -> deploymentName =
          stringAdapter.fromJson(
            reader,
          ) ?: throw Util.unexpectedNull(
            "deploymentName",
            "deploymentName",
            reader,
          )
        2 -> deploymentState =
          stringAdapter.fromJson(
            reader,
          ) ?: throw Util.unexpectedNull(
            "deploymentState",
            "deploymentState",
            reader,
          )
        3 -> deploymentType =
          stringAdapter.fromJson(
            reader,
          ) ?: throw Util.unexpectedNull(
            "deploymentType",
            "deploymentType",
            reader,
          )
        4 -> createTimestamp =
          longAdapter.fromJson(
            reader,
          ) ?: throw Util.unexpectedNull(
            "createTimestamp",
            "createTimestamp",
            reader,
          )
        5 -> purls =
          listOfStringAdapter.fromJson(
            reader,
          ) ?: throw Util.unexpectedNull(
            "purls",
            "purls",
            reader,
          )
        6 -> deployedComponentVersions =
          listOfDeployedComponentVersionAdapter.fromJson(
            reader,
          ) ?: throw Util.unexpectedNull(
            "deployedComponentVersions",
            "deployedComponentVersions",
            reader,
          )

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName on its own would leave the value unread, so skipValue must follow to put the
          // reader on the next name or on the closing brace.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace before the record is built, so a caller reading a list of
    // these records is positioned on the next element.
    reader.endObject()

    // The checks run in argument order, so when several keys are missing, only the first one,
    // deploymentId before deploymentName and so on, is reported.
    return DeploymentResponseFile(
      deploymentId =
        deploymentId
          ?: throw Util.missingProperty(
            "deploymentId",
            "deploymentId",
            reader,
          ),
      deploymentName =
        deploymentName
          ?: throw Util.missingProperty(
            "deploymentName",
            "deploymentName",
            reader,
          ),
      deploymentState =
        deploymentState
          ?: throw Util.missingProperty(
            "deploymentState",
            "deploymentState",
            reader,
          ),
      deploymentType =
        deploymentType
          ?: throw Util.missingProperty(
            "deploymentType",
            "deploymentType",
            reader,
          ),
      createTimestamp =
        createTimestamp
          ?: throw Util.missingProperty(
            "createTimestamp",
            "createTimestamp",
            reader,
          ),
      purls =
        purls
          ?: throw Util.missingProperty(
            "purls",
            "purls",
            reader,
          ),
      deployedComponentVersions =
        deployedComponentVersions
          ?: throw Util.missingProperty(
            "deployedComponentVersions",
            "deployedComponentVersions",
            reader,
          ),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: DeploymentResponseFile?,
  ) {
    // This adapter cannot write a JSON null itself; a caller with a nullable value needs the
    // nullSafe wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }

    // All seven keys are written in a fixed order, whatever order they were read in, so the output
    // has every key that fromJson requires.
    writer.beginObject()
    writer.name("deploymentId")
    stringAdapter.toJson(
      writer,
      value_.deploymentId,
    )
    writer.name("deploymentName")
    stringAdapter.toJson(
      writer,
      value_.deploymentName,
    )
    writer.name("deploymentState")
    stringAdapter.toJson(
      writer,
      value_.deploymentState,
    )
    writer.name("deploymentType")
    stringAdapter.toJson(
      writer,
      value_.deploymentType,
    )
    writer.name("createTimestamp")
    longAdapter.toJson(
      writer,
      value_.createTimestamp,
    )
    writer.name("purls")
    listOfStringAdapter.toJson(
      writer,
      value_.purls,
    )
    writer.name("deployedComponentVersions")
    listOfDeployedComponentVersionAdapter.toJson(
      writer,
      value_.deployedComponentVersions,
    )
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DeploymentResponseFile)"
}
