/*
 * Wraps another Gradle signature type, keeping its extension and its stream signing, but writes
 * each signature file into a chosen directory instead of beside the signed file.
 */
package com.vanniktech.maven.publish.tasks

import java.io.File
import java.io.InputStream
import java.io.OutputStream

import org.gradle.api.file.Directory
import org.gradle.api.provider.Provider
import org.gradle.api.tasks.Internal
import org.gradle.api.tasks.Nested
import org.gradle.plugins.signing.signatory.Signatory
import org.gradle.plugins.signing.type.AbstractSignatureType
import org.gradle.plugins.signing.type.SignatureType

// Places signature files in the given directory instead of next to the signed file.
internal class WorkaroundSignatureType(
  @field:Nested
  val actual: SignatureType,
  @field:Internal
  val directory: Provider<Directory>,
) : AbstractSignatureType() {

  override fun getExtension(): String = actual.extension

  /**
   * Keeps the name the parent derives, such as lib.jar.asc for extension asc, and only swaps its
   * directory.
   */
  override fun fileFor(toSign: File): File = super.fileFor(toSign).let { original -> directory.get().file(original.name).asFile }

  /**
   * Goes through the parent rather than actual, so fileFor above decides where the signature
   * lands.
   */
  override fun sign(signatory: Signatory?, toSign: File?): File = super.sign(signatory, toSign)

  override fun sign(signatory: Signatory?, toSign: InputStream?, destination: OutputStream?) {
    actual.sign(signatory, toSign, destination)
  }
}
