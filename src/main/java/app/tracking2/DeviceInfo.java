package app.tracking2;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;

/**
 * What the session start reports about the device and the app. No advertising id source is
 * reached here, so hasAdId and hasAlternateAdId stay false.
 */
public final class DeviceInfo {
    public static final String SDK_VERSION = "tracking2-1";

    public final boolean deviceInfoReady;
    public final boolean isInstall;

    public String abi;
    public String userAgent;
    public String appVersion;
    public String brand = Build.BRAND;
    public String device = Build.DEVICE;
    public String manufacturer = Build.MANUFACTURER;
    public String model = Build.MODEL;
    public String product = Build.PRODUCT;
    public String packageName;
    public String sdkVersion = SDK_VERSION;
    public String osVersion = Build.VERSION.RELEASE;
    public boolean hasAdId;
    public boolean hasAlternateAdId;
    public boolean limitAdTracking;
    public String installSource;
    public String ri;
    public String fi;
    public String apc;
    public String apg;
    public String aps;
    public long installTime;
    public long updateTime;
    public String deviceType;
    public String customUserId;

    public DeviceInfo(Application application, boolean deviceInfoReady, boolean isInstall) {
        this.deviceInfoReady = deviceInfoReady;
        this.isInstall = isInstall;
        this.abi = Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : null;
        this.packageName = application.getPackageName();
        this.userAgent = System.getProperty("http.agent");
        PackageManager pm = application.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            this.appVersion = info.versionName;
            this.installTime = info.firstInstallTime;
            this.updateTime = info.lastUpdateTime;
        } catch (Throwable error) {
            Utils.reportError(error);
        }
        try {
            this.installSource = pm.getInstallerPackageName(packageName);
        } catch (Throwable error) {
            Utils.reportError(error);
        }
        int size = application.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        this.deviceType = size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "tablet" : "phone";
        this.customUserId = application.getSharedPreferences("singular-pref-session", 0).getString("custom_user_id", null);
    }
}
