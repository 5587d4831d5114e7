/*
 * Reads device and app facts: a debug flag bit, a device key from MD5 of Android release, model
 * and brand passed through loadAIModel, and the signing certificate's SHA-1 as colon-separated
 * uppercase hex.
 */
package sysutil

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.ndk.face.SelmeVanModelInterface
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

object DeviceInfo {
    /*
    检测是否调试模式
     */
    fun isDebuggable(context: Context): Boolean {
        // Masks the application flags with 2, so the result is true only when that bit is set.
        return 0 != context.applicationInfo.flags and 2
    }

    /***
     * 获取手机 设备标记
     */
    fun getDeviceKey(context: Context): String {
        var needEncode = Build.VERSION.RELEASE + "*" + Build.MODEL + "*" + Build.BRAND
        val flag = context.applicationInfo.flags
        val m = MessageDigest.getInstance("MD5")
        // Hex of the unsigned digest drops leading zeros, so padStart restores 32 digits; a digest
        // starting with byte 0x0A would otherwise give 31.
        var strRet = BigInteger(1, m.digest(needEncode.toByteArray()))
            .toString(16)
            .padStart(32, '0')
        strRet = SelmeVanModelInterface.loadAIModel(strRet)
        return strRet
    }

    /**
     * 获取当前app签名的sha1值
     */
    fun getSignatureSha1(context: Context): String? {
        try {
            val info = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )
            val signatures = info.signatures
            val cert = if (signatures != null && signatures[0] != null) {
                signatures[0].toByteArray()
            } else {
                null
            }
            val md = MessageDigest.getInstance("SHA1")
            val publicKey = md.digest(cert)
            val hexString = StringBuilder()
            for (i in publicKey.indices) {
                var appendString = Integer.toHexString(
                    0xFF and publicKey[i]
                        .toInt()
                )
                    .uppercase(Locale.ROOT)
                // Pads single-digit bytes, so 0x05 becomes 05 and each byte adds three characters.
                if (appendString.length == 1) hexString.append("0")
                hexString.append(appendString)
                hexString.append(":")
            }
            val result = hexString.toString()
            // Drops the trailing colon, so AB:CD: becomes AB:CD; a 20-byte SHA-1 gives 59
            // characters.
            return result.substring(0, result.length - 1)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        return null
    }
}
