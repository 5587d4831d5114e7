/*
 * Static checks of the runtime environment, each returning a boolean: debugger attachment,
 * emulator signals, root traces, a configured HTTP proxy and hook-framework traces, with the
 * multi-app check fixed at false. The emulator and root checks lazily create shared singleton
 * helpers without locking and take their key and target lists from them, and the emulator result
 * is also stored on that shared instance. The root and hook checks build strings of flag digits
 * and report a hit when any digit is nonzero.
 */
package com.ai.face.base.runtimeEnv;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cydaNia.AntiDebugCheck;
import envcheck.EmulatorCheck;
import envcheck.RootCheck;
import envutil.EnvProbe;
import envutil.FeatureCounter;

public class RuntimeEnv {

    /**
     * 检测应用是否被调试(Debugged)
     *
     * @param context 上下文
     * @return boolean 是否被调试
     */
    public static boolean isDebug(Context context) {
        // Unlike the emulator and root checks, this does not create its helper instance first.
        return AntiDebugCheck.instance.isDebugged(context);
    }


    /**
     * 系统是否模拟器
     * return 是否为模拟器
     */
    public static boolean isEmulator(Context context) {
        if (EmulatorCheck.instance == null) {
            EmulatorCheck.instance = new EmulatorCheck();
        }
        EmulatorCheck emulatorHelper = EmulatorCheck.instance;
        emulatorHelper.checkCpuInfo(context);

        // The checks run in a fixed order, and the first signal string whose FeatureCounter.count
        // passes its threshold marks an emulator. Most thresholds are "above 2". Several strings
        // join the keys from EmulatorCheck.readKeys with "-" to what EnvProbe finds for the
        // matching targets.
        if (FeatureCounter.count(EmulatorCheck.readKeys(emulatorHelper.packageKeys) + "-"
                + EnvProbe.probe(context, emulatorHelper.packageTargets)) > 2) {

            emulatorHelper.emulator = true;
            EmulatorCheck.readKeys(emulatorHelper.packageKeys);
            EnvProbe.probe(context, emulatorHelper.packageTargets);
        } else if (FeatureCounter.count(EmulatorCheck.readKeys(emulatorHelper.dnsKeys) + "-"
                + EnvProbe.probe(context, emulatorHelper.dnsTargets)) > 2) {

            emulatorHelper.emulator = true;
            EmulatorCheck.readKeys(emulatorHelper.dnsKeys);
            EnvProbe.probe(context, emulatorHelper.dnsTargets);
        } else if (FeatureCounter.count(emulatorHelper.checkImei(context)) > 2) {

            emulatorHelper.emulator = true;
            if (FeatureCounter.count(EmulatorCheck.readKeys(emulatorHelper.imeiKeys))
                    > 0) {
                EmulatorCheck.readKeys(emulatorHelper.imeiKeys);
            } else {
                emulatorHelper.checkImei(context);
            }
        } else if (FeatureCounter.count(emulatorHelper.checkBuild(context)) > 2) {

            emulatorHelper.emulator = true;
            emulatorHelper.checkBuild(context);
        } else if (FeatureCounter.count(emulatorHelper.checkSerial(context)) > 2) {

            // Both inner branches set emulator, so a serial count above 2 is enough, and the inner
            // test only picks which calls follow.
            if (FeatureCounter.count(EmulatorCheck.readKeys(emulatorHelper.serialKeys) + "-"
                    + EnvProbe.probeSerial(context, emulatorHelper.serialTargets)) > 2) {

                emulatorHelper.emulator = true;
                EmulatorCheck.readKeys(emulatorHelper.serialKeys);
                EnvProbe.probeSerial(context, emulatorHelper.serialTargets);
            } else {

                emulatorHelper.emulator = true;
                emulatorHelper.checkSerial(context);
            }
        } else if (FeatureCounter.count(emulatorHelper.checkSharedUid(context)) > 2) {

            emulatorHelper.emulator = true;
            emulatorHelper.checkSharedUid(context);
        } else if (FeatureCounter.count(EmulatorCheck.readKeys(emulatorHelper.osVersionKeys) + "-"
                + EnvProbe.probe(context, emulatorHelper.osVersionTargets)) > 2) {

            emulatorHelper.emulator = true;
            EmulatorCheck.readKeys(emulatorHelper.osVersionKeys);
            EnvProbe.probe(context, emulatorHelper.osVersionTargets);
        } else if (FeatureCounter.count(EmulatorCheck.readKeys(emulatorHelper.cellIdKeys) + "-"
                + EnvProbe.probe(context, emulatorHelper.cellIdTargets)) > 2) {

            emulatorHelper.emulator = true;
            EmulatorCheck.readKeys(emulatorHelper.cellIdKeys);
            EnvProbe.probe(context, emulatorHelper.cellIdTargets);
        } else if (FeatureCounter.count(emulatorHelper.checkCpuFlags(context)) >= 2) {

            // CPU flags need only two or more, one lower than the earlier checks.
            emulatorHelper.emulator = true;
            emulatorHelper.checkCpuFlags(context);
        } else if (FeatureCounter.count(emulatorHelper.checkCpuInfo(context)) > 5) {

            // CPU info needs a count above 5 and is the last check before the negative result.
            emulatorHelper.emulator = true;
            emulatorHelper.checkCpuInfo(context);
        }else {
            // Because the instance is shared, each call overwrites the result left by an earlier
            // one.
            emulatorHelper.emulator = false;
        }
        return emulatorHelper.emulator;
    }


    /**
     * 系统是否root
     * return 是否root
     */
    public static boolean isRoot(Context context) {
        if (RootCheck.instance == null) {
            RootCheck.instance = new RootCheck();
        }
        RootCheck rootCheckHelper = RootCheck.instance;
        // Digits are appended in order: one per suspicious package, one for ro.secure, eight for
        // su paths and one for which su. If the list held three packages and nothing were found,
        // the string would be 13 zeros and the result false.
        StringBuilder result = new StringBuilder();

        // 可疑应用是否带有桌面入口，每个包一位
        StringBuffer packageFlags = new StringBuffer();
        for (String packageName : rootCheckHelper.suspiciousPackages) {
            // A package counts only if it has a launcher activity, so an installed package without
            // one gives 0.
            Intent intent = new Intent("android.intent.action.MAIN", null);
            intent.addCategory("android.intent.category.LAUNCHER");
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
            String found = "0";
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).activityInfo.packageName.equals(packageName)) {
                    found = "1";
                    break;
                }
            }
            packageFlags.append(found);
        }
        result.append(packageFlags.toString());

        // ro.secure 为 "0" 时记为 1
        String secure = null;
        try {
            // SystemProperties is hidden API, reached by reflection; any failure leaves secure
            // null, which is recorded as 0.
            Object o = Class.forName("android.os.SystemProperties").getMethod("get", String.class)
                    .invoke(null, "ro.secure");
            if (o != null) {
                secure = (String) o;
            }
        } catch (Throwable ignored) {
        }
        // Only the exact value "0" records 1; a missing or different value records 0.
        result.append(secure == null || !"0".equals(secure) ? "0" : "1");

        // 常见 su 路径是否存在
        String[] suPaths = {"/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su",
                "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su"};
        StringBuffer suFlags = new StringBuffer();
        for (String path : suPaths) {
            File file = new File(path);
            suFlags.append(file.exists() || file.isDirectory() ? "1" : "0");
        }
        result.append(suFlags.toString());

        // which su 是否有输出
        String whichSu = "0";
        try {
            // Any line of output from which su records 1; a missing which binary or any other
            // exception leaves 0.
            Process process = Runtime.getRuntime().exec(new String[]{"which", "su"});
            if (new BufferedReader(new InputStreamReader(process.getInputStream())).readLine() != null) {
                whichSu = "1";
            }
            process.destroy();
        } catch (Throwable ignored) {
        }
        return result.append(whichSu).toString().contains("1");
    }


    /**
     * wifi代理
     */
    public static boolean isWifiProxy(Context context) {
        String proxyAddress = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        // A missing port becomes -1, and a non-numeric one throws NumberFormatException out of
        // this method.
        int proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        // Both a non-empty host and a port other than -1 are needed, so port 0 still counts.
        return !TextUtils.isEmpty(proxyAddress) && proxyPort != -1;
    }

    /**
     * 检测 Xposed Hook 框架特征
     */
    public static boolean isXposedExist(Context context) {
        // 结果由已安装应用、maps 文件、调用栈三段标记拼接，任一段不为 "0" 即判定存在

        String appFlag = "0";
        // The first matching package found sets 1, 2 or 3 by its position in PACKAGE_NAMES, and a
        // failed package query leaves 0.
        try {
            String[] PACKAGE_NAMES = new String[]{"de.robv.android.xposed.installer", "com.saurik.substrate", "io.va.exposed"};
            List<ApplicationInfo> packages = context.getApplicationContext().getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
            for (ApplicationInfo packageInfo : packages) {
                if ((packageInfo.packageName.equals(PACKAGE_NAMES[0]))) {
                    appFlag = "1";
                    break;
                } else if ((packageInfo.packageName.equals(PACKAGE_NAMES[1]))) {
                    appFlag = "2";
                    break;
                } else if ((packageInfo.packageName.equals(PACKAGE_NAMES[2]))) {
                    appFlag = "3";
                    break;
                }
            }

        } catch (Throwable ignored) {
        }

        String mapsFlag = "0";
        Set<String> lines = new HashSet<>();
        // Lists the memory mappings of this process.
        String mapsFile = "/proc/" + android.os.Process.myPid() + "/maps";
        try {
            BufferedReader reader = new BufferedReader(new FileReader(mapsFile));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.endsWith(".so") || line.endsWith(".jar")) {
                    // The mapped path is the last space-separated field of the line.
                    int n = line.lastIndexOf(" ");
                    lines.add(line.substring(n + 1));
                }

            }
            // The first matching path sets 1 for the first substring or 2 for the jar name.
            // HashSet order is unspecified, so with both present either digit may result.
            for (String str : lines) {
                if (str.contains("com.saurik.substrate")) {
                    mapsFlag = "1";
                    break;
                } else if (str.contains("XposedBridge.jar")) {
                    mapsFlag = "2";
                    break;
                }
            }
            reader.close();

        } catch (Exception e) {
        }

        String stackFlag = "0";
        try {
            // Thrown and caught at once only to capture the current call stack.
            throw new Exception("Deteck hook");
        } catch (Exception e) {
            int i = 0;
            // A second ZygoteInit frame sets 1, and the three listed class and method pairs set 2,
            // 3 or 4; the first hit ends the scan.
            for (StackTraceElement stackTraceElement : e.getStackTrace()) {
                if ((stackTraceElement.getClassName().equals("com.android.internal.os.ZygoteInit"))) {
                    i++;
                    if (i == 2) {
                        stackFlag = "1";
                        break;
                    }
                } else if ((stackTraceElement.getClassName().equals("com.saurik.substrate.MS$2") && stackTraceElement.getMethodName().equals("invoke"))) {
                    stackFlag = "2";
                    break;
                } else if ((stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge") && stackTraceElement.getMethodName().equals("main"))) {
                    stackFlag = "3";
                    break;
                } else if ((stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge") && stackTraceElement.getMethodName().equals("handleHookedMethod"))) {
                    stackFlag = "4";
                    break;
                }
            }

        }

        // For example, a matching package with clean maps and stack gives "100", which returns
        // true; only "000" returns false.
        String hookFlags = appFlag + mapsFlag + stackFlag;
        try {
            if (!hookFlags.equals("000")) {
                return true;
            }
        } catch (Throwable e) {
            e.getMessage();
        }
        return false;
    }


    /**
     * 多开检测，当前始终返回 false
     */
    public static boolean isMultipleApp(Context context) {
        return false;
    }

}
