/*
 * Decides whether the current process is being traced by reading the TracerPid field of
 * /proc/self/status and returning true when that field holds a value above zero. The single shared
 * instance keeps no state between calls, so each call reads the file again.
 */
package cydaNia;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public final class AntiDebugCheck {

    public final static AntiDebugCheck instance = new AntiDebugCheck();

    public final boolean isDebugged(Context aContext) {
        String tracerFlag = "0";
        StringBuilder builder = new StringBuilder();
        String debuggable = "0";
        try {
            debuggable = "" + ((aContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        } catch (Throwable e) {
        }
        StringBuilder result = builder.append(debuggable);

        //[2]通过TracerPid来判断是否被ptrace挂载
        try {
            FileInputStream localInputStream = new FileInputStream("/proc/self/status");
            BufferedReader aBufferedReader = new BufferedReader(new InputStreamReader(localInputStream), 1000);

            while (true) {
                String aLine = aBufferedReader.readLine();
                if (aLine == null) {
                    break;
                }
                // Lines have the form "TracerPid:\t1234", so the first nine characters name the
                // field and the value starts after the colon at index 9; trimming "\t1234" yields
                // 1234.
                if (aLine.length() > 9 &&
                        aLine.substring(0, 9).equalsIgnoreCase("TracerPid")) {
                    if (Integer.decode(aLine.substring(10).trim()) > 0) {
                        tracerFlag = "1";
                    }
                    // An unreadable file or an unparsable number leaves tracerFlag at "0".
                    break;
                }
            }
            aBufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The flags are joined as text, and any "1" in that text makes the method report true.
        if (result.append(tracerFlag).toString().contains("1")) return true;
        return false;
    }
}
