/*
 * Runs two independent steps: hashing the first signing certificate inside a try that catches any
 * exception, then reading four Build fields, which runs even if hashing failed.
 */
package app.lifecycle;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.security.MessageDigest;
import java.util.Locale;

/**
 * 签名信息诊断工具：计算应用首个签名的 SHA1 指纹并读取设备信息。
 * <p>
 * 计算结果只保存在局部变量中，不会输出或返回。
 * </p>
 */
public abstract class SignatureLogger {

    /**
     * 计算应用首个签名的 SHA1 指纹（冒号分隔的大写十六进制），
     * 并读取设备指纹、品牌、型号和系统版本。
     *
     * @param ctx 用于访问包管理器的上下文
     */
    public static void logSignatureSha1(Context ctx) {
        try {
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(
                    ctx.getPackageName(),
                    PackageManager.GET_SIGNATURES
            );

            // Only the first certificate is hashed; an empty signatures array throws and lands in
            // the catch block.
            byte[] cert = packageInfo.signatures[0].toByteArray();
            byte[] publicKey = MessageDigest.getInstance("SHA1").digest(cert);

            StringBuilder hexSb = new StringBuilder();
            for (byte aPublicKey : publicKey) {
                // Masking with 0xFF stops sign extension, so byte −1 gives "FF" rather than
                // "FFFFFFFF"; single digits get a leading zero, e.g. 0x0A becomes "0A".
                String appendString = Integer.toHexString(0xFF & aPublicKey).toUpperCase(Locale.US);
                if (appendString.length() == 1) hexSb.append("0");
                hexSb.append(appendString).append(":");
            }
            String result = hexSb.toString();

            // Drops the trailing colon; a 20-byte SHA-1 digest yields 40 hex digits and 19 colons,
            // 59 characters.
            result = result.substring(0, result.length() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String infoFinger = Build.FINGERPRINT; //获取设备指纹信息
        String infoBrand = Build.BRAND; // 获取设备品牌
        String infoModel = Build.MODEL; // 获取设备型号
        String infoOSVersion = Build.VERSION.RELEASE; // 获取系统版本号
    }
}
