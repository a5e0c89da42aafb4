/*
 * Static device-state checks that return false or 0 when context is null or no data comes back.
 * Battery checks read extras from the Intent that a_2.d returns for BATTERY_CHANGED; the keyguard
 * check asks the KeyguardManager service.
 */
package wallpapers.unity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.util.client.a_2;

public final class UnityAndroidAPI {
    public static final boolean isBatteryCharging(Context context) {
        Intent batteryIntent;
        return (context == null || (batteryIntent = a_2.d("android.intent.action.BATTERY_CHANGED", context, null)) == null || batteryIntent.getIntExtra("status", -1) != 2) ? false : true;
    }

    public static final boolean isKeyguardLocked(Context context) {
        Object systemService;
        KeyguardManager keyguardManager = null;
        if (context != null && (systemService = context.getSystemService("keyguard")) != null) {
            // A service of any other type is treated as absent, giving false instead of a
            // ClassCastException on the cast.
            if (!(systemService instanceof KeyguardManager)) {
                systemService = null;
            }
            keyguardManager = (KeyguardManager) systemService;
        }
        if (keyguardManager != null) {
            return keyguardManager.isKeyguardLocked();
        }
        return false;
    }

    public static final int readBatteryLevel(Context context) {
        Intent batteryIntent;
        if (context == null || (batteryIntent = a_2.d("android.intent.action.BATTERY_CHANGED", context, null)) == null) {
            return 0;
        }
        int level = batteryIntent.getIntExtra("level", -1);
        int scale = batteryIntent.getIntExtra("scale", -1);
        // Percentage rounded to nearest: level 37 with scale 50 gives 3700 / 50 = 74; a missing
        // scale (−1) or a scale of 0 gives 0.
        return scale > 0 ? Math.round((float) (level * 100) / scale) : 0;
    }
}
