/*
 * Tests the Moshi adapters of the nexus and portal request and response classes. Each sample
 * string is parsed, compared with a hand-built object and written back, and the output must equal
 * the sample exactly, which pins both key order and key names. Further tests check the exact error
 * messages for a missing key, an explicit null and a renamed key. They also check that unknown
 * keys are skipped, that a null optional field is left out when writing, and that the generated
 * adapter refuses to write null.
 */
package com.vanniktech.maven.publish

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.vanniktech.maven.publish.nexus.ProfileRepositoriesResponse
import com.vanniktech.maven.publish.nexus.Repository
import com.vanniktech.maven.publish.nexus.RepositoryActivity
import com.vanniktech.maven.publish.nexus.RepositoryEvent
import com.vanniktech.maven.publish.nexus.RepositoryEventProperty
import com.vanniktech.maven.publish.nexus.StagingProfile
import com.vanniktech.maven.publish.nexus.StagingProfileJsonAdapter
import com.vanniktech.maven.publish.nexus.StagingProfilesResponse
import com.vanniktech.maven.publish.nexus.TransitionRepositoryInput
import com.vanniktech.maven.publish.nexus.TransitionRepositoryInputData
import com.vanniktech.maven.publish.portal.DeployedComponentVersion
import com.vanniktech.maven.publish.portal.DeploymentResponseFile
import com.vanniktech.maven.publish.portal.DeploymentResponseFiles
import com.vanniktech.maven.publish.portal.DeploymentStatus
import com.vanniktech.maven.publish.portal.FileRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class PublishingJsonTest {
  /**
   * Moshi is built with no added factories, so it can reach these Kotlin classes only through
   * their generated adapters, as StagingProfileJsonAdapter below shows.
   */
  private val moshi = Moshi.Builder().build()

  /** Reads [json] with the adapter Moshi finds for T, compares the object, and writes it back. */
  private inline fun <reified T> roundTrip(json: String, expected: T) {
    val adapter = moshi.adapter(T::class.java)
    val value = adapter.fromJson(json)
    assertEquals(expected, value)
    // Strings are compared rather than parsed trees, so each sample must use the adapter's key
    // order and carry no spaces.
    assertEquals(json, adapter.toJson(value))
  }

  @Test fun nexusStagingJson() {
    roundTrip("""{"data":[{"id":"p1","name":"com.example"}]}""",
      StagingProfilesResponse(listOf(StagingProfile("p1", "com.example"))))
    roundTrip("""{"data":[{"repositoryId":"r1","transitioning":false,"type":"closed","notifications":2}]}""",
      ProfileRepositoriesResponse(listOf(Repository("r1", false, "closed", 2))))
    roundTrip("""{"name":"close","events":[{"name":"rulePassed","properties":[{"name":"id","value":"sig"}]}]}""",
      RepositoryActivity("close", listOf(RepositoryEvent("rulePassed", listOf(RepositoryEventProperty("id", "sig"))))))
    roundTrip("""{"data":{"stagedRepositoryIds":["r1"],"autoDropAfterRelease":true}}""",
      TransitionRepositoryInput(TransitionRepositoryInputData(listOf("r1"), true)))
  }

  @Test fun portalJson() {
    roundTrip("""{"deploymentId":"d1","deploymentName":"lib","deploymentState":"FAILED","purls":["pkg:maven/a/b@1"],"errors":["bad pom"]}""",
      DeploymentStatus("d1", "lib", "FAILED", listOf("pkg:maven/a/b@1"), listOf("bad pom")))
    roundTrip(
      """{"deployments":[{"deploymentId":"d1","deploymentName":"lib","deploymentState":"PUBLISHED","deploymentType":"BUNDLE",""" +
        """"createTimestamp":1700000000000,"purls":["p"],"deployedComponentVersions":[{"name":"b","path":"a/b/1","errors":[]}]}],""" +
        """"page":0,"pageSize":10,"pageCount":1,"totalResultCount":1}""",
      DeploymentResponseFiles(
        listOf(DeploymentResponseFile("d1", "lib", "PUBLISHED", "BUNDLE", 1_700_000_000_000, listOf("p"),
          listOf(DeployedComponentVersion("b", "a/b/1", emptyList())))),
        0, 10, 1, 1,
      ),
    )
    // The property sizze travels under the JSON key "size".
    roundTrip("""{"page":1,"size":20,"sortField":"createTimestamp","sortDirection":"DESC","deploymentIds":["d1"],"pathStarting":"a/"}""",
      FileRequest(1, 20, "createTimestamp", "DESC", listOf("d1"), "a/"))
  }

  @Test fun missingKeyAndExplicitNullGiveDifferentErrors() {
    val adapter = moshi.adapter(FileRequest::class.java)
    // rest lacks both size and sortField, so each case below adds only the keys it is testing.
    val rest = """"page":1,"sortDirection":"ASC","deploymentIds":[],"pathStarting":"a/""""
    // An absent key is reported at the object path $, while an explicit null is reported at the
    // key's own path, $.sortField.
    val missing = assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"size":2,$rest}""") }
    assertEquals("Required value 'sortField' missing at $", missing.message)
    val explicitNull = assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"size":2,"sortField":null,$rest}""") }
    assertEquals("Non-null value 'sortField' was null at $.sortField", explicitNull.message)
    // The renamed key is reported under both names.
    val noSize = assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"sortField":"f",$rest}""") }
    assertEquals("Required value 'sizze' (JSON name 'size') missing at $", noSize.message)
  }

  @Test fun unknownKeysAreSkipped() {
    // The unknown key x holds a nested object, an array and a null. The adapter has to skip all of
    // it to reach id and name, which come after it.
    val json = """{"x":{"a":[1,{"b":null}]},"id":"p1","mode":"BOTH","name":"n"}"""
    assertEquals(StagingProfile("p1", "n"), moshi.adapter(StagingProfile::class.java).fromJson(json))
  }

  @Test fun autoDropAfterReleaseIsOptional() {
    val adapter = moshi.adapter(TransitionRepositoryInputData::class.java)
    // A missing key gives the same object as the one-argument constructor, and an explicit null
    // also leaves autoDropAfterRelease null.
    assertEquals(TransitionRepositoryInputData(listOf("r1")), adapter.fromJson("""{"stagedRepositoryIds":["r1"]}"""))
    assertNull(adapter.fromJson("""{"autoDropAfterRelease":null,"stagedRepositoryIds":["r1"]}""")!!.autoDropAfterRelease)
    // A null autoDropAfterRelease is left out of the written JSON.
    assertEquals("""{"stagedRepositoryIds":["r1"]}""", adapter.toJson(TransitionRepositoryInputData(listOf("r1"))))
  }

  @Test fun nullValueToJson() {
    // The generated adapter is constructed directly, so it has no nullSafe wrapper, and writing
    // null throws a NullPointerException whose message names value_.
    val thrown = assertThrows(NullPointerException::class.java) { StagingProfileJsonAdapter(moshi).toJson(null) }
    assertEquals("value_ was null! Wrap in .nullSafe() to write nullable values.", thrown.message)
  }
}
