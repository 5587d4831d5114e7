/*
 * Checks DeviceInfo under Robolectric. The debuggable result follows the FLAG_DEBUGGABLE bit in
 * ApplicationInfo.flags, the device key stays the same between calls and changes with the model,
 * and the SHA-1 of a fixed three-byte signature comes back as 20 colon-separated uppercase hex
 * pairs.
 */
package sysutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void readsDebugFlagDeviceKeyAndSignature() {
        assertFalse(DeviceInfo.INSTANCE.isDebuggable(context));
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertTrue(DeviceInfo.INSTANCE.isDebuggable(context));

        // The key depends on the OS release, model and brand alone.
        String key = DeviceInfo.INSTANCE.getDeviceKey(context);
        assertEquals(key, DeviceInfo.INSTANCE.getDeviceKey(context));
        // Robolectric resets ShadowBuild values between tests, so this model change stays inside
        // this test.
        ShadowBuild.setModel("other");
        assertNotEquals(key, DeviceInfo.INSTANCE.getDeviceKey(context));

        // This edits the package info that the shadow PackageManager hands out for this package,
        // so DeviceInfo reads this signature.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        assertEquals("70:37:80:71:98:C2:2A:7D:2B:08:07:37:1D:76:37:79:A8:4F:DF:CF",
                DeviceInfo.INSTANCE.getSignatureSha1(context));
    }
}
