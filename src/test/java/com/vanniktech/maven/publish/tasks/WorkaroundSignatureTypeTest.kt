/*
 * Signs a temporary file through WorkaroundSignatureType with a fresh key from exampleKey. It
 * checks that the armored signature is written into the given directory as lib.jar.asc, not beside
 * the jar, and verifies it against the jar's bytes with the key's public half.
 */
package com.vanniktech.maven.publish.tasks

import com.vanniktech.maven.publish.directoryOf
import com.vanniktech.maven.publish.exampleKey
import java.io.File
import org.gradle.internal.impldep.org.bouncycastle.openpgp.PGPSignatureList
import org.gradle.internal.impldep.org.bouncycastle.openpgp.PGPUtil
import org.gradle.internal.impldep.org.bouncycastle.openpgp.bc.BcPGPObjectFactory
import org.gradle.internal.impldep.org.bouncycastle.openpgp.operator.bc.BcPGPContentVerifierBuilderProvider
import org.gradle.plugins.signing.signatory.pgp.PgpSignatory
import org.gradle.plugins.signing.type.pgp.ArmoredSignatureType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class WorkaroundSignatureTypeTest {
  @get:Rule val tmp = TemporaryFolder()

  @Test fun signsIntoTheGivenDirectory() {
    val jar = tmp.newFile("lib.jar").apply { writeText("library bytes") }
    val dir = tmp.newFolder("signatures")
    val key = exampleKey()

    val signature = WorkaroundSignatureType(ArmoredSignatureType(), directoryOf(dir))
      .sign(PgpSignatory("test", key, ""), jar)

    assertEquals(File(dir, "lib.jar.asc"), signature)
    assertFalse(File(jar.path + ".asc").exists())
    // getDecoderStream removes the ASCII armor, so the object factory reads the binary signature
    // list.
    val list = BcPGPObjectFactory(PGPUtil.getDecoderStream(signature.inputStream())).nextObject() as PGPSignatureList
    val pgp = list[0].apply { init(BcPGPContentVerifierBuilderProvider(), key.publicKey) }
    pgp.update(jar.readBytes())
    assertTrue(pgp.verify())
  }
}
