/*
 * Holds a snapshot of device, locale and install facts as plain values that compare and copy field
 * by field.
 */
package app.wallpaper9

data class DeviceInfo(
    val deviceId: String,
    val deviceName: String?,
    val screenDpi: String?,
    val osName: String?,
    val localeName: String,
    val timezone: String,
    val isAmazonDevice: Boolean,
    val isLiveWallpapersSupported: Boolean,
    val isAndroidOld: Boolean,
    val isDeviceLow: Boolean,
    val is3DWallpapersSupported: Boolean,
    val appInstallSource: AppInstallSource?
)
