/*
 * Holds one immutable snapshot of the app's stored preferences and flags, with value equality
 * written out by hand instead of through a data class. equals, hashCode and toString each go
 * through all nineteen constructor properties in the same order, so two snapshots built from
 * identical values compare equal, hash alike and print alike. A property added to the constructor
 * must be added to all three methods, or snapshots differing only in that property will compare
 * equal.
 */
package app.wallpaper9

import rp.e_2

/**
 * The four nullable properties may be absent; equals treats two nulls as matching and hashCode
 * counts a null as 0.
 */
class AppPrefs constructor(
    val isLicenceAccepted: Boolean, val isNotFirstAppLaunch: Boolean, val toolbarState: VisibilityState,
    val lastTopUpdateDate: e_2?, val lastEventSendDate: e_2?, val sessionNumber: Int,
    val isWallpaperHintWasShown: Boolean, val wallpaperChangerState: VisibilityState, val fentaNixPrefs: FentaNixPrefs,
    val premiumEndTime: e_2?, val lastPushShowTime: e_2?, val pushNotificationsState: VisibilityState,
    val isNoAdsPurchased: Boolean, val isFluidWallpaperHintWasShown: Boolean, val isLowDeviceDialogShown: Boolean,
    val isHeavyWallpapersEnabled: Boolean, val wallpaperPaddingsPrefs: WallpaperPaddingsPrefs, val isEditorShowcasePassed: Boolean,
    val isEditorEnabled: VisibilityState) {
    /**
     * Returns true at once for the same instance and false for anything that is not an AppPrefs;
     * otherwise it stops at the first differing property, so the order of checks affects only
     * speed, not the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppPrefs) return false

        if (isLicenceAccepted != other.isLicenceAccepted) return false
        if (isNotFirstAppLaunch != other.isNotFirstAppLaunch) return false
        if (toolbarState != other.toolbarState) return false
        // Kotlin's == is null-safe here: two nulls match, and a null never matches a non-null
        // value.
        if (lastTopUpdateDate != other.lastTopUpdateDate) return false
        if (lastEventSendDate != other.lastEventSendDate) return false
        if (sessionNumber != other.sessionNumber) return false
        if (isWallpaperHintWasShown != other.isWallpaperHintWasShown) return false
        if (wallpaperChangerState != other.wallpaperChangerState) return false
        if (fentaNixPrefs != other.fentaNixPrefs) return false
        if (premiumEndTime != other.premiumEndTime) return false
        if (lastPushShowTime != other.lastPushShowTime) return false
        if (pushNotificationsState != other.pushNotificationsState) return false
        if (isNoAdsPurchased != other.isNoAdsPurchased) return false
        if (isFluidWallpaperHintWasShown != other.isFluidWallpaperHintWasShown) return false
        if (isLowDeviceDialogShown != other.isLowDeviceDialogShown) return false
        if (isHeavyWallpapersEnabled != other.isHeavyWallpapersEnabled) return false
        if (wallpaperPaddingsPrefs != other.wallpaperPaddingsPrefs) return false
        if (isEditorShowcasePassed != other.isEditorShowcasePassed) return false
        if (isEditorEnabled != other.isEditorEnabled) return false

        return true
    }

    /**
     * Folds each property in as 31 * result + hash, in the same order as equals, so equal
     * snapshots always get equal hashes; Int overflow simply wraps. Booleans hash to 1231 for true
     * and 1237 for false, so isLicenceAccepted = true starts result at 1231, and a false
     * isNotFirstAppLaunch then gives 31 * 1231 + 1237 = 39398.
     */
    override fun hashCode(): Int {
        var result = isLicenceAccepted.hashCode()
        result = 31 * result + isNotFirstAppLaunch.hashCode()
        result = 31 * result + toolbarState.hashCode()
        // A null date contributes 0, which keeps the hash consistent with equals treating two
        // nulls as the same.
        result = 31 * result + (lastTopUpdateDate?.hashCode() ?: 0)
        result = 31 * result + (lastEventSendDate?.hashCode() ?: 0)
        result = 31 * result + sessionNumber.hashCode()
        result = 31 * result + isWallpaperHintWasShown.hashCode()
        result = 31 * result + wallpaperChangerState.hashCode()
        result = 31 * result + fentaNixPrefs.hashCode()
        result = 31 * result + (premiumEndTime?.hashCode() ?: 0)
        result = 31 * result + (lastPushShowTime?.hashCode() ?: 0)
        result = 31 * result + pushNotificationsState.hashCode()
        result = 31 * result + isNoAdsPurchased.hashCode()
        result = 31 * result + isFluidWallpaperHintWasShown.hashCode()
        result = 31 * result + isLowDeviceDialogShown.hashCode()
        result = 31 * result + isHeavyWallpapersEnabled.hashCode()
        result = 31 * result + wallpaperPaddingsPrefs.hashCode()
        result = 31 * result + isEditorShowcasePassed.hashCode()
        result = 31 * result + isEditorEnabled.hashCode()
        return result
    }

    /**
     * Dates and nested preference objects print through their own toString.
     */
    override fun toString(): String {
        return "AppPrefs(isLicenceAccepted=$isLicenceAccepted, isNotFirstAppLaunch=$isNotFirstAppLaunch, toolbarState=$toolbarState, " +
                "lastTopUpdateDate=$lastTopUpdateDate, lastEventSendDate=$lastEventSendDate, sessionNumber=$sessionNumber, " +
                 "isWallpaperHintWasShown=$isWallpaperHintWasShown, wallpaperChangerState=$wallpaperChangerState, " +
                 "fentaNixPrefs=$fentaNixPrefs, premiumEndTime=$premiumEndTime, lastPushShowTime=$lastPushShowTime, " +
                 "pushNotificationsState=$pushNotificationsState, isNoAdsPurchased=$isNoAdsPurchased, isFluidWallpaperHintWasShown=$isFluidWallpaperHintWasShown, " +
                 "isLowDeviceDialogShown=$isLowDeviceDialogShown, isHeavyWallpapersEnabled=$isHeavyWallpapersEnabled, wallpaperPaddingsPrefs=$wallpaperPaddingsPrefs, " +
                 "isEditorShowcasePassed=$isEditorShowcasePassed, isEditorEnabled=$isEditorEnabled)"
    }

}
