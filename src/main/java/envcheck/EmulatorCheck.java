package envcheck;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Locale;
import java.util.concurrent.Callable;

import envutil.EnvProbe;

/**
 * Emulator indicators for RuntimeEnv.isEmulator. Every check gives a flag string, one digit an
 * indicator, "1" when it is found, and envutil.FeatureCounter counts the found ones.
 * <p>
 * Keys are system properties: "name" is found when the property is set, "name=prefix" when its
 * value starts with prefix, in any case. Targets go to envutil.EnvProbe: files and packages.
 * </p>
 */
public class EmulatorCheck {

    public static EmulatorCheck instance;

    /** The last answer of RuntimeEnv.isEmulator. */
    public boolean emulator;

    public final String[] packageKeys = {"ro.kernel.qemu=1", "ro.boot.qemu=1", "init.svc.qemud",
            "init.svc.qemu-props"};
    public final String[] packageTargets = {"com.bluestacks.home", "com.bignox.app",
            "com.microvirt.launcher", "com.mumu.launcher", "com.kaopu001.tiantianserver",
            "com.vphone.launcher"};
    public final String[] dnsKeys = {"net.dns1=10.0.2.3", "net.eth0.dns1=10.0.2.3",
            "net.dns2=10.0.2.4"};
    public final String[] dnsTargets = {"/dev/socket/qemud", "/dev/qemu_pipe", "/dev/goldfish_pipe"};
    public final String[] imeiKeys = {"ril.imei=000000000000000",
            "persist.radio.imei=000000000000000"};
    public final String[] serialKeys = {"ro.serialno=emulator", "ro.boot.serialno=emulator"};
    public final String[] serialTargets = {"emulator", "nox", "vbox", "genymotion"};
    public final String[] osVersionKeys = {"ro.build.characteristics=emulator", "ro.build.flavor=sdk",
            "ro.build.product=generic", "ro.build.product=sdk"};
    public final String[] osVersionTargets = {"/system/bin/qemu-props",
            "/system/lib/libc_malloc_debug_qemu.so", "/sys/qemu_trace", "/init.goldfish.rc",
            "/init.ranchu.rc", "/init.vbox86.rc"};
    public final String[] cellIdKeys = {"gsm.operator.numeric=310260",
            "gsm.sim.operator.numeric=310260", "gsm.operator.alpha=Android",
            "gsm.sim.operator.alpha=Android"};
    public final String[] cellIdTargets = {"/system/lib/libreference-ril.so",
            "/vendor/lib/libreference-ril.so", "/vendor/lib64/libreference-ril.so"};

    private static final String[] BUILD_MARKERS = {"generic", "sdk", "emulator", "genymotion",
            "goldfish", "ranchu", "vbox86"};
    private static final String[] CPU_MARKERS = {"goldfish", "ranchu", "qemu", "virtual",
            "hypervisor", "vbox", "genymotion", "bluestacks"};

    public static String readKeys(String[] keys) {
        StringBuilder flags = new StringBuilder();
        for (String key : keys) {
            int eq = key.indexOf('=');
            String value = property(eq < 0 ? key : key.substring(0, eq)).toLowerCase(Locale.ROOT);
            String prefix = eq < 0 ? "" : key.substring(eq + 1).toLowerCase(Locale.ROOT);
            flags.append(!value.isEmpty() && value.startsWith(prefix) ? "1" : "0");
        }
        return flags.toString();
    }

    /** One digit a marker found in /proc/cpuinfo. */
    public String checkCpuInfo(Context context) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line).append('\n');
            }
        } catch (Exception ignored) {
            // An unreadable file finds nothing.
        }
        return markers(text.toString(), CPU_MARKERS);
    }

    /** The emulator's IMEI of zeros, its phone number and its subscriber id. */
    public String checkImei(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return "000";
        }
        return startsWith(tm::getDeviceId, "000000000000000")
                + startsWith(tm::getLine1Number, "155552155")
                + startsWith(tm::getSubscriberId, "310260000000000");
    }

    /** One digit a marker found in the build's fingerprint, model, maker, brand, device, product or hardware. */
    public String checkBuild(Context context) {
        return markers(Build.FINGERPRINT + " " + Build.MODEL + " " + Build.MANUFACTURER + " " + Build.BRAND
                + " " + Build.DEVICE + " " + Build.PRODUCT + " " + Build.HARDWARE, BUILD_MARKERS);
    }

    /** The device serial and the serial properties that start as the emulator's do. */
    public String checkSerial(Context context) {
        return EnvProbe.probeSerial(context, new String[]{"emulator"}) + readKeys(serialKeys);
    }

    /** One digit for each other package that runs under this app's user id, as in an app cloner. */
    public String checkSharedUid(Context context) {
        StringBuilder flags = new StringBuilder();
        String[] packages = context.getPackageManager().getPackagesForUid(android.os.Process.myUid());
        for (int i = 0; packages != null && i < packages.length; i++) {
            flags.append(packages[i].equals(context.getPackageName()) ? "0" : "1");
        }
        return flags.toString();
    }

    /** One digit a supported ABI, "1" for an x86 one. */
    public String checkCpuFlags(Context context) {
        StringBuilder flags = new StringBuilder();
        for (String abi : Build.SUPPORTED_ABIS) {
            flags.append(abi.startsWith("x86") ? "1" : "0");
        }
        return flags.toString();
    }

    private static String markers(String text, String[] markers) {
        String lower = text.toLowerCase(Locale.ROOT);
        StringBuilder flags = new StringBuilder();
        for (String marker : markers) {
            flags.append(lower.contains(marker) ? "1" : "0");
        }
        return flags.toString();
    }

    private static String startsWith(Callable<String> read, String prefix) {
        try {
            String value = read.call();
            return value != null && value.startsWith(prefix) ? "1" : "0";
        } catch (Exception e) {
            // Without the phone-state permission nothing is found.
            return "0";
        }
    }

    private static String property(String name) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class)
                    .invoke(null, name);
            return value == null ? "" : (String) value;
        } catch (Throwable e) {
            return "";
        }
    }
}
