/*
 * Builds a TensorFlow Lite interpreter from an encrypted asset. Native calls supply the key and IV
 * text. The asset is read whole, then decrypted and authenticated in one AES-GCM pass, and the
 * plaintext is copied into a direct buffer.
 */
package app.facemodel

import android.content.Context
import com.ndk.face.SelmeVanModelInterface
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.tensorflow.lite.Interpreter

class ModelLoader(val context: Context) {

    /**
     * Decrypts the bundled "SelmeVan.model" asset with AES-GCM and loads it into a TFLite
     * interpreter. A null native value or a failed GCM tag check throws.
     */
    fun loadInterpreter(): Interpreter {
        val keyText = SelmeVanModelInterface.releaseAIModel("6869ea62b0951d9b4ec48a83110717d369a86f4acd3365211f19eb7306c2528d")
        val ivText = SelmeVanModelInterface.releaseAIModel("40c9342cf9dd8260cc2ce28f2a4cbd68")
        // The UTF-8 bytes of this text are used as the key, so they must total 16, 24 or 32 bytes
        // or cipher.init throws.
        val keyBytes = keyText!!.toByteArray(Charsets.UTF_8)
        val secretKey = SecretKeySpec(keyBytes, "AES")
        val ivBytes = ivText!!.toByteArray(Charsets.UTF_8)
        val gcmSpec = GCMParameterSpec(128, ivBytes)
        val encryptedData = context.assets.open("SelmeVan.model").use{it.readBytes() }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmSpec)
        val decrypted = cipher.doFinal(encryptedData)
        return Interpreter(ByteBuffer.allocateDirect(decrypted.size).apply {
            order(ByteOrder.nativeOrder())
            put(decrypted)
            // Rewind resets the position to 0 after put, so the interpreter reads the model from
            // its first byte.
            rewind()
        })
    }
}
