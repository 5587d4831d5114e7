package envutil;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.util.Locale;

/**
 * Looks for emulator targets on the device. Each method gives one digit a target, "1" when it is
 * found, "0" when not.
 */
public final class EnvProbe {

    /**
     * A target starting with "/" is a file or folder that must exist; any other target is the
     * name of a package that must be installed.
     */
    public static String probe(Context context, String[] targets) {
        StringBuilder flags = new StringBuilder();
        for (String target : targets) {
            boolean found;
            if (target.startsWith("/")) {
                found = new File(target).exists();
            } else {
                try {
                    context.getPackageManager().getPackageInfo(target, 0);
                    found = true;
                } catch (PackageManager.NameNotFoundException e) {
                    found = false;
                }
            }
            flags.append(found ? "1" : "0");
        }
        return flags.toString();
    }

    /**
     * A target is found when the device serial contains it, in any case.
     */
    public static String probeSerial(Context context, String[] targets) {
        String serial;
        try {
            serial = Build.getSerial();
        } catch (Throwable e) {
            // Build.getSerial needs a phone-state permission (before Android 8 it is missing);
            // Build.SERIAL is what an app without it gets.
            serial = Build.SERIAL;
        }
        serial = serial == null ? "" : serial.toLowerCase(Locale.ROOT);
        StringBuilder flags = new StringBuilder();
        for (String target : targets) {
            flags.append(serial.contains(target.toLowerCase(Locale.ROOT)) ? "1" : "0");
        }
        return flags.toString();
    }
}
