/*
 * Throttles and gates face search using stored timestamps and a call counter. getInstance must run
 * first: it builds the single instance, passes a key, the package name and the signing fingerprint
 * through SelmeVanModelInterface.loadAIModel, and opens the MMKV store that throttleSearch reaches
 * through instance!!. Each throttleSearch call first tightens intervalMinutes and tipMode by the
 * time elapsed since the first recorded call. It then acts only when a full interval has passed
 * since the last acted call. Listed package names go through per-index checks that end in
 * UpdateChecker.checkUpdateExpiry, and all others get counter-driven toasts.
 */
package app.facesearch.process

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.widget.Toast
import app.lifecycle.SignatureLogger
import com.ai.face.faceSearch.search.SearchProcessBuilder
import com.ai.face.lib.R
import com.ndk.face.SelmeVanModelInterface
import com.tencent.mmkv.MMKV
import java.security.SecureRandom
import sysutil.DeviceInfo
import sysutil.UpdateChecker

//频率
class SearchLimiter : UpdateChecker() {
    companion object {
        /**
         * The first getInstance call creates this and fills in every companion field below. Before
         * that call, throttleSearch and the lateinit fields throw.
         */
        var instance: SearchLimiter? = null
        /**
         * getInstance replaces this with its loadAIModel result and then uses it as the MMKV store
         * ID. modelName is derived from the already replaced value.
         */
        var modelKey = "I1O0i1I20260211"
        lateinit var packageName: String
        /**
         * Minimum gap, in minutes, between acted calls. It is doubled once on debuggable builds
         * and later forced to 2 or 1 by throttleSearch, and nothing here raises it again within
         * the process.
         */
        var intervalMinutes = 100
        lateinit var modelSigns: List<String>

        /**
         * Starts at -7, which is neither tip level. throttleSearch sets 1 to force the toast
         * inside the counter window, and 2 to skip that window entirely.
         */
        var tipMode = -7
        lateinit var envTag: String
        lateinit var signatureHash: String
        @JvmStatic
        fun getInstance(context: Context): SearchLimiter {
            if (null == instance) {
                instance = SearchLimiter()
                // The debuggable flag is appended as text, so the input to loadAIModel differs
                // between debuggable and release builds.
                modelKey = SelmeVanModelInterface.loadAIModel(modelKey+DeviceInfo.isDebuggable(context).toString())
                // 预加载签名表
                modelSigns = context.resources.getStringArray(
                    R.array.SEARCH_AI_MODEL_SIGN
                ).toList()
                packageName = SelmeVanModelInterface.loadAIModel(context.packageName)
                signatureHash = SelmeVanModelInterface.loadAIModel(DeviceInfo.getSignatureSha1(context))
                envTag = DeviceInfo.getDeviceKey(context)
                if (DeviceInfo.isDebuggable(context)) {
                    // Example: 100 becomes 200 minutes, so 12000 seconds must pass between acted
                    // calls until throttleSearch lowers it.
                    intervalMinutes *= 2  // 调试模式下间隔加倍
                    SignatureLogger.logSignatureSha1(context)
                }
                MMKV.initialize(context)
                val modelName =  SelmeVanModelInterface.loadAIModel(modelKey+DeviceInfo.isDebuggable(context).toString())
                // MMKV.initialize above must run before this call. modelName is passed as the
                // store's crypt key.
                instance!!.mmkv = MMKV.mmkvWithID(modelKey, MMKV.SINGLE_PROCESS_MODE, modelName)
            }
            return instance!!
        }
        @JvmStatic
        fun throttleSearch( context: Context, builder: SearchProcessBuilder) {
            // 加载限制记录
            val lastSearchTime = instance!!.mmkv.getLong("00OOO0O0o", 0)
            // 获取首次记录时间戳
            var expireTime = instance!!.mmkv.getLong("00OOO0O0O", 0)
            // The first call only records the start time and leaves intervalMinutes and tipMode
            // unchanged.
            if (expireTime==0L) {
                instance!!.mmkv.putLong("00OOO0O0O", System.currentTimeMillis() / 1000)
            } else {
                // Elapsed seconds since the first call are checked from the largest threshold
                // down, so only one branch applies. Above 26732000 gives a 1-minute interval and
                // tipMode 2, above 20049000 a 2-minute interval and tipMode 2, and above 13366000
                // only tipMode 1.
                if (System.currentTimeMillis() / 1000 > expireTime + 26732000) {
                    intervalMinutes = 1  // 每分钟一次
                    tipMode = 2          // 强提示模式
                } else if (System.currentTimeMillis() / 1000 > expireTime + 20049000) {
                    intervalMinutes = 2  // 每2分钟一次
                    tipMode = 2
                }else if (System.currentTimeMillis() / 1000 > expireTime + 13366000) {
                    tipMode = 1
                }

            }
            // If fewer than intervalMinutes*60 seconds have passed since the last acted call,
            // nothing is stored or shown. Example: with interval 100 and the last acted call 5000
            // seconds ago, 5000 is less than 6000, so the method ends.
            if (System.currentTimeMillis() / 1000 - lastSearchTime >= intervalMinutes * 60) {
                instance!!.mmkv.putLong("00OOO0O0o", System.currentTimeMillis() / 1000) // 仅在满足条件时更新
                // Only package names found in the SEARCH_AI_MODEL_SIGN array take this branch.
                // Every path inside it ends in a return, so the counter below never changes for
                // them.
                if (modelSigns.contains(packageName)) {
                    // The transformed package name is matched exactly against fixed strings. A
                    // listed name with no match gets -1 and returns at once.
                    val index = when (packageName) {
                        // 常规包名判断
                        "cc7c7f90bb90d14056bc39edfc6bc0b9f58893b36e11b88979849550229af3cb" -> 0
                        "fc3c9bd260e81aff20fceada1ef27ef0a7ff073aab7d654957b28df68b431c78" -> 1
                        "d3de1f8bf12ea992819fedac21c226e4" -> 2
                        "454d6fc75601a54c8b81a06cf3c3107f" -> 3
                        "9ee1f478d2c8883f7878f920e50d87a5" -> 4
                        "bea8fa7106cff9695ed104a0ef34d7896c32db31a07644a9b8ca69b712a560fc" -> 5
                        "6e1ca3a5a5abddd0983cfdbc11674302c37a60f48e0d971ca8a690623977d4ef" -> 6
                        "f86b497ce1ac4d8788551415737c576bb273b28a1f243f9d50e98d4d45fe00c9" -> 7
                        "026d97c8625b8479abe5c4aba8c65bf7ced9a22a4bde9d0dac8a810db6058786" -> 8
                        "4d50378d56a401238378e89ed9b05b6d45927367d6bf97ebe61be5acbf4daa33" -> 9
                        else -> -1  // 无效序号
                    }

                    when (index) {
                        // Index 0 does nothing here and goes on to the extra checks after the
                        // when.
                        0 -> { }
                        9 -> {
                            UpdateChecker.checkUpdateExpiry(context, 1774166932, 1776844381)
                            return
                        }
                        // The checks run in order: signing fingerprint, camera type, then
                        // liveness. The first one that fails picks the values passed to
                        // checkUpdateExpiry, and only when all pass is the last pair used.
                        8 -> {
                            if (!signatureHash.contains("0b2b670db6d009fb1612c122e2b0ce430abf2eb77fd")){
                                Toast.makeText(context, "sh1", Toast.LENGTH_SHORT).show()
                                UpdateChecker.checkUpdateExpiry(context, 1773384389, 1789743355)
                                return
                            }
                            if (builder.cameraType != 1) {
                                UpdateChecker.checkUpdateExpiry(context, 1773384389, 1789843356)
                                return
                            }
                            if (builder.needFaceLiveness||builder.isNeedNIRLiveness) {
                                Toast.makeText(context, "liv", Toast.LENGTH_SHORT).show()
                                UpdateChecker.checkUpdateExpiry(context, 1773384389, 1797084161)
                                return
                            }
                            UpdateChecker.checkUpdateExpiry(context, 2387240731, 2399249731)
                            return
                        }
                        1 -> {
                            if (!signatureHash.contains("6ce9a9e8c2bfb3533e9099694a513acdd0009a3d9b6253ef")){
                                UpdateChecker.checkUpdateExpiry(context, 1774334959, 1776853359)
                                return
                            }
                            UpdateChecker.checkUpdateExpiry(context, 1777334966, 1778853648)
                            return
                        }
                        // The signature and liveness choose a first checkUpdateExpiry call, and a
                        // second call with fixed values follows on every path.
                        2 -> {
                            if (signatureHash.contains("176aa81359863871c9f38bdf0e57a23cac781e016e712796aceb2acc991")){
                                if (!builder.needFaceLiveness&&!builder.isNeedNIRLiveness) {
                                    UpdateChecker.checkUpdateExpiry(context, 1774851387, 1775851387)
                                } else {
                                    UpdateChecker.checkUpdateExpiry(context, 1770190766, 1777084161)
                                }
                            } else {
                                UpdateChecker.checkUpdateExpiry(context, 1769581150, 1769581750)
                            }
                            UpdateChecker.checkUpdateExpiry(context, 1774851387, 1775851387)
                            return
                        }
                        3 -> {
                            if (!signatureHash.contains("d9e07a6f26f2317ad8b1a0e3bd653aeecac8601a4c1f2ca91ba25")){
                                UpdateChecker.checkUpdateExpiry(context, 1793981719, 1793981722)
                                return
                            }
                            UpdateChecker.checkUpdateExpiry(context, 1790180119, 1791648919)
                            return
                        }
                        4 -> {
                            UpdateChecker.checkUpdateExpiry(context, 1793327429, 1824563429)
                            return
                        }
                        5 -> {
                            if (!signatureHash.contains("cc99b749e0909bf2d221d9d7f0cf10ac32ae8350b")){
                                UpdateChecker.checkUpdateExpiry(context, 1765088119, 1775088119)
                            } else {
                                UpdateChecker.checkUpdateExpiry(context, 1765088119, 1775088119)
                            }
                            return
                        }
                        // As with index 8, the first failing check among signature, liveness and
                        // then envTag (from DeviceInfo.getDeviceKey) picks the call. A failed env
                        // check also shows a long toast.
                        6 -> {
                            if (!signatureHash.contains("0a0652fd67ae09b6980ca153900fcdb1af2402fae459500a23654")){
                                UpdateChecker.checkUpdateExpiry(context, 1770190745, 1796369999)
                                return
                            }
                            if (builder.needFaceLiveness||builder.isNeedNIRLiveness) {
                                UpdateChecker.checkUpdateExpiry(context, 1770190766, 1773298519)
                                return
                            }
                            if (!envTag.contains("ab39d56a59724ad76a67609389341bf")){
                                UpdateChecker.checkUpdateExpiry(context, 1770190776, 1796469999)
                                Toast.makeText(context, "env", Toast.LENGTH_LONG).show();
                                return
                            }
                            UpdateChecker.checkUpdateExpiry(context, 2700187653, 2743141145)
                            return
                        }
                        // Index 7 makes one checkUpdateExpiry call chosen by signature, camera
                        // type, liveness and envTag. It does not return, so it goes on to the
                        // extra checks below, which call it again.
                        7 -> {
                            if (!signatureHash.contains("eba9d53c5f47796e0507416c0db54b82b5a64281e0e6e3e92a74cbe")){
                                UpdateChecker.checkUpdateExpiry(context, 1760717492, 1769799731)
                            } else {
                                if (builder.cameraType != 1) {
                                    UpdateChecker.checkUpdateExpiry(context, 1767084161, 1777084161)
                                } else {
                                    if (!builder.needFaceLiveness&&!builder.isNeedNIRLiveness) {
                                        if (!envTag.contains("7489514cea46d0c5b4b90480")){
                                            UpdateChecker.checkUpdateExpiry(context, 1767084162, 1777084161)
                                        } else {
                                            UpdateChecker.checkUpdateExpiry(context, 1787084161, 2598236161)
                                        }
                                    } else {
                                        UpdateChecker.checkUpdateExpiry(context, 1770190766, 1777084161)
                                    }
                                }
                            }
                        }
                        else -> return
                    }
                    // 序号0和7的附加校验
                    if (!signatureHash.contains("9cb256bb0d7b002b3cc02dd79e90eba7381866efdb37a8cedc8b04769f8121d")){
                        // The extra checks run in order: signature, envTag, liveness, then camera
                        // type. The first failure picks the values passed, and passing all of them
                        // reaches the last call.
                        UpdateChecker.checkUpdateExpiry(context, 1756088731, 2387240731)
                        return
                    }
                    if (!envTag.contains("0b2b670db6d009fb1612c12")){
                        UpdateChecker.checkUpdateExpiry(context, 1756088731, 2387240731)
                        return
                    }
                    if (builder.needFaceLiveness||builder.isNeedNIRLiveness) {
                        UpdateChecker.checkUpdateExpiry(context, 1770190766, 1777084161)
                        return
                    }
                    if (builder.cameraType != 1) {
                        UpdateChecker.checkUpdateExpiry(context, 1756088731, 2387240731)
                        return
                    }
                    UpdateChecker.checkUpdateExpiry(context, 2387240731, 2399249731)
                    return
                }
                // 平台更新提示
                if (Build.VERSION.SDK_INT > 36) {
                    Toast.makeText(context, R.string.update_sdk_toast_tips, Toast.LENGTH_SHORT).show()
                }
                // Counts acted calls across launches. The value read here is the count before this
                // call.
                val time = instance!!.mmkv.getInt("00OOO00oo", 0)
                instance!!.mmkv.putInt("00OOO00oo", time + 1)
                // The limit comes from the application flags directly: 2500 for debuggable builds
                // and 512 otherwise.
                val index = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    2500
                } else {
                    512
                }
                // 随机提示 (概率弹窗)、强提示
                if (time <= index*2 + SecureRandom().nextInt(25) && tipMode != 2) {
                    if (time > index || tipMode == 1) {
                        // 弹出更新提示
                        Toast.makeText(context, R.string.update_sdk_toast_tips, Toast.LENGTH_SHORT).show()
                    }
                    // Inside the window the call always returns here. Below the limit with tipMode
                    // not 1, it returns silently.
                    return
                }
                // 启动平台更新流程
                val startTime = System.currentTimeMillis() / 1000 - 1
                // Past the window, checkUpdateExpiry gets the current time in seconds minus one as
                // both values.
                UpdateChecker.checkUpdateExpiry(context, startTime, startTime)
                return
            }
        }
    }
    /**
     * Opened by getInstance under modelKey. throttleSearch keeps its two timestamps and the
     * counter here, so they persist across launches.
     */
    lateinit var mmkv: MMKV
}
