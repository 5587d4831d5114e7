package com.ndk.face;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the SDK maker's native library (not served). It decodes nothing: each call turns its
 * argument into a SHA-256 digest of its own, in hex, salted by the call's name.
 * <ul>
 *   <li>loadAIModel gives the whole 64-character digest.</li>
 *   <li>releaseAIModel gives as many characters as its hex argument stands for bytes, so the 64-digit
 *   key argument that ModelLoader passes gives a 32-byte AES key and the 32-digit IV argument a
 *   16-byte IV.</li>
 * </ul>
 * The model asset src/main/assets/SelmeVan.model is a placeholder made for this stand-in: the ASCII
 * text "SelmeVan placeholder model for the TensorFlow Lite stand-in", encrypted with AES/GCM/NoPadding
 * (128-bit tag) under the key and IV that releaseAIModel gives for ModelLoader's two arguments.
 */
public final class SelmeVanModelInterface {
    private SelmeVanModelInterface() {
    }

    public static String loadAIModel(String value) {
        return digest("loadAIModel", value);
    }

    public static String releaseAIModel(String hex) {
        return digest("releaseAIModel", hex).substring(0, hex.length() / 2);
    }

    private static String digest(String salt, String value) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256")
                    .digest((salt + ":" + value).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
