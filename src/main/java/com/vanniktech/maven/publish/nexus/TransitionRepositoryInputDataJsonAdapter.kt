/*
 * Converts TransitionRepositoryInputData to and from a JSON object with the keys
 * stagedRepositoryIds and autoDropAfterRelease, delegating each value to an adapter obtained from
 * Moshi. Reading records in a bit mask which defaulted arguments were seen, and the mask picks
 * either the plain constructor or a cached reflective defaults constructor.
 */
package com.vanniktech.maven.publish.nexus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TransitionRepositoryInputDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransitionRepositoryInputData>() {
  /**
   * selectName returns 0 or 1 for these keys in this order and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("stagedRepositoryIds",
      "autoDropAfterRelease")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "stagedRepositoryIds")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "autoDropAfterRelease")

  /**
   * Looked up on first need and then reused; Volatile makes the cached constructor visible to
   * other threads.
   */
  @Volatile
  private var constructorRef: Constructor<TransitionRepositoryInputData>? = null

  /**
   * Capacity 51 is the exact length: 21 characters of prefix, 29 of class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("TransitionRepositoryInputData").append(')') }

  override fun fromJson(reader: JsonReader): TransitionRepositoryInputData {
    var stagedRepositoryIds: List<String>? = null
    var autoDropAfterRelease: Boolean? = null
    // All bits start set, so every defaulted argument counts as absent; bit 1 stands for the
    // second constructor parameter and is cleared once its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // stagedRepositoryIds is non-null, so a resulting null is a deserialization error.
          stagedRepositoryIds = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("stagedRepositoryIds", "stagedRepositoryIds", reader)
        }
        1 -> {
          autoDropAfterRelease = nullableBooleanAdapter.fromJson(reader)
          // autoDropAfterRelease is an optional property, so we allow null values, but need to
          // track that we encountered a value.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when autoDropAfterRelease appeared, even with a null value, so no default is
    // needed and the constructor is called directly.
    return if (mask0 == 0xfffffffd.toInt()) {
      TransitionRepositoryInputData(
        stagedRepositoryIds = stagedRepositoryIds ?: throw Util.missingProperty("stagedRepositoryIds", "stagedRepositoryIds", reader), 
        autoDropAfterRelease = autoDropAfterRelease
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          TransitionRepositoryInputData::class.java.getDeclaredConstructor(List::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the defaults constructor to use the declared default for each set bit; for
      // example, input with only stagedRepositoryIds leaves mask0 at -1 and lands here.
      localConstructor.newInstance(
          stagedRepositoryIds ?: throw Util.missingProperty("stagedRepositoryIds", "stagedRepositoryIds", reader),
          autoDropAfterRelease,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TransitionRepositoryInputData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stagedRepositoryIds")
    listOfStringAdapter.toJson(writer, value_.stagedRepositoryIds)
    writer.name("autoDropAfterRelease")
    nullableBooleanAdapter.toJson(writer, value_.autoDropAfterRelease)
    writer.endObject()
  }
}
