package com.vanniktech.maven.publish

import com.squareup.moshi.Moshi
import com.vanniktech.maven.publish.tasks.WorkaroundSignatureType
import java.io.File
import java.security.KeyPairGenerator
import java.util.Date
import okio.buffer
import okio.source
import org.gradle.api.file.Directory
import org.gradle.api.internal.file.DefaultFilePropertyFactory
import org.gradle.api.internal.file.IdentityFileResolver
import org.gradle.api.internal.provider.PropertyHost
import org.gradle.api.internal.provider.Providers
import org.gradle.api.provider.Provider
import org.gradle.internal.impldep.org.bouncycastle.bcpg.HashAlgorithmTags
import org.gradle.internal.impldep.org.bouncycastle.openpgp.PGPPublicKey
import org.gradle.internal.impldep.org.bouncycastle.openpgp.PGPSecretKey
import org.gradle.internal.impldep.org.bouncycastle.openpgp.PGPSignature
import org.gradle.internal.impldep.org.bouncycastle.openpgp.operator.jcajce.JcaPGPContentSignerBuilder
import org.gradle.internal.impldep.org.bouncycastle.openpgp.operator.jcajce.JcaPGPKeyPair
import org.gradle.plugins.signing.signatory.pgp.PgpSignatory
import org.gradle.plugins.signing.type.pgp.ArmoredSignatureType

/**
 * Example: `main TYPE JSON_FILE FILE_TO_SIGN SIGNATURE_DIR` reads JSON_FILE with the adapter of TYPE
 * (a class of the nexus or portal package), prints the object and the JSON written back, then signs
 * FILE_TO_SIGN with a fresh PGP key into SIGNATURE_DIR and prints the signature file.
 */
fun main(args: Array<String>) {
  val (type, json, toSign, dir) = args
  val cls = listOf("nexus", "portal").firstNotNullOf {
    runCatching { Class.forName("com.vanniktech.maven.publish.$it.$type") }.getOrNull()
  }
  val adapter = Moshi.Builder().build().adapter<Any>(cls)
  val value = File(json).source().buffer().use { adapter.fromJson(it) }
  println(value)
  println(adapter.toJson(value))

  val signatureType = WorkaroundSignatureType(ArmoredSignatureType(), directoryOf(File(dir).apply { mkdirs() }))
  val signature = signatureType.sign(PgpSignatory("example", exampleKey(), ""), File(toSign))
  println("signed: $signature")
}

/** A Provider<Directory> made by Gradle's own file factory, without a Gradle build around it. */
fun directoryOf(dir: File): Provider<Directory> =
  Providers.of(DefaultFilePropertyFactory(PropertyHost.NO_OP, IdentityFileResolver(), null).dir(dir.absoluteFile))

/** A new RSA key for PGP signing, left unencrypted (the empty password). */
fun exampleKey(): PGPSecretKey {
  val rsa = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
  val pair = JcaPGPKeyPair(PGPPublicKey.RSA_GENERAL, rsa, Date())
  val certifier = JcaPGPContentSignerBuilder(pair.publicKey.algorithm, HashAlgorithmTags.SHA256)
  return PGPSecretKey(PGPSignature.DEFAULT_CERTIFICATION, pair, "example", null, null, null, certifier, null)
}
