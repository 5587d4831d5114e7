/*
 * Checks RuntimeEnv's environment probes against state set up through Robolectric shadows:
 * installed packages, system properties, supported ABIs, JVM proxy properties and the debuggable
 * flag. isEmulator adds up indicators and passes only once a threshold is reached, so the first
 * test adds them one at a time.
 */
package com.ai.face.base.runtimeEnv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class RuntimeEnvTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Registers a package with the shadow package manager, so lookups by name find it installed.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void emulatorCountsFoundIndicatorsAgainstEachThreshold() {
        assertFalse(RuntimeEnv.isEmulator(context));
        // Two emulator apps are not enough; a matching qemu property makes three.
        install("com.bluestacks.home");
        install("com.bignox.app");
        assertFalse(RuntimeEnv.isEmulator(context));
        ShadowSystemProperties.override("ro.boot.qemu", "1");
        assertTrue(RuntimeEnv.isEmulator(context));
        // Setting the property to 0 takes the third indicator away again.
        ShadowSystemProperties.override("ro.boot.qemu", "0");
        assertFalse(RuntimeEnv.isEmulator(context));
        // Two x86 ABIs are enough for the CPU check, one is not.
        ShadowBuild.setSupportedAbis(new String[]{"x86_64", "arm64-v8a"});
        assertFalse(RuntimeEnv.isEmulator(context));
        ShadowBuild.setSupportedAbis(new String[]{"x86_64", "x86"});
        assertTrue(RuntimeEnv.isEmulator(context));
    }

    @Test
    public void proxyNeedsHostAndPort() {
        // Only the host is set first; without a port, isWifiProxy is false.
        System.setProperty("http.proxyHost", "proxy.local");
        try {
            assertFalse(RuntimeEnv.isWifiProxy(context));
            System.setProperty("http.proxyPort", "8080");
            assertTrue(RuntimeEnv.isWifiProxy(context));
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    @Test
    public void hookAppsAreFound() {
        assertFalse(RuntimeEnv.isXposedExist(context));
        // One hook framework package is enough, and a second keeps the result true.
        install("com.saurik.substrate");
        assertTrue(RuntimeEnv.isXposedExist(context));
        install("de.robv.android.xposed.installer");
        assertTrue(RuntimeEnv.isXposedExist(context));
    }

    @Test
    public void debuggableFlagAloneIsNoDebugger() {
        // Marking the app debuggable, with no debugger attached, still gives false.
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertFalse(RuntimeEnv.isDebug(context));
    }
}
