/*
 * Holds the settings screen's values as an immutable data class whose eighteen properties all have
 * defaults, so it can be built with no arguments or through the mask constructor, which ignores
 * its mask and yields the same defaults. The companion copy function builds a new state from an
 * existing one, field by field. For each field, one bit of an integer mask chooses between the old
 * value and a passed value. Because the class is immutable, every change means building a new
 * instance, either through the data class copy or through this companion function.
 */
package app.settings5

import app.theme2.ThemeMode

//
// States
//

data class SettingsState(

    val isToolbarAvailable: Boolean = true,

    val isToolbarEnabled: Boolean = false,

    val themeMode: ThemeMode = ThemeMode.LIGHT,

    val isFentaNixFeatureEnabled: Boolean = true,

    val isFentaNixEnabled: Boolean = false,

    val fentaNixPeriodHours: Int = 1,

    val cacheSize: String? = "0",

    val isCacheClearing: Boolean = false,

    val isPremiumAvailable: Boolean = true,

    val isPushNotificationsEnabled: Boolean = false,

    val supportEmail: String = "support@contact.example",

    val isEnableAllWallpapersAvailable: Boolean = false,

    val isAllWallpapersEnabled: Boolean = false,

    val isPrivacyOptionsRequired: Boolean = false,

    val isEditorAvailable: Boolean = true,

    val isEditorEnabled: Boolean = false,

    val isWallpaperPaddingsAvailable: Boolean = true,

    val isWallpaperPaddingsEnabled: Boolean = false,

    )
{
    /** The compiled all-defaults form: every bit of [mask] set takes that field's default. */
    constructor(@Suppress("UNUSED_PARAMETER") mask: Int) : this()

    companion object {
        /**
         * The copy that the compiled steps make: bit n of [mask] set keeps field n of [state] (in
         * constructor order), clear takes the value given here.
         */
        @JvmStatic
        fun copy(
            state: SettingsState,
            isToolbarAvailable: Boolean,
            isToolbarEnabled: Boolean,
            themeMode: ThemeMode?,
            isFentaNixFeatureEnabled: Boolean,
            isFentaNixEnabled: Boolean,
            fentaNixPeriodHours: Int,
            cacheSize: String?,
            isCacheClearing: Boolean,
            isPremiumAvailable: Boolean,
            isPushNotificationsEnabled: Boolean,
            supportEmail: String?,
            isEnableAllWallpapersAvailable: Boolean,
            isAllWallpapersEnabled: Boolean,
            isPrivacyOptionsRequired: Boolean,
            isEditorAvailable: Boolean,
            isEditorEnabled: Boolean,
            isWallpaperPaddingsAvailable: Boolean,
            isWallpaperPaddingsEnabled: Boolean,
            mask: Int,
        ): SettingsState {
            // This evaluates as (mask and (1 shl field)) != 0, because infix calls bind tighter
            // than !=; only bits 0 to 17 are ever tested, so any higher bits in the mask have no
            // effect.
            fun keep(field: Int) = mask and (1 shl field) != 0
            // For example, mask 5 (binary 101) keeps isToolbarAvailable and themeMode from state
            // and takes the other sixteen fields from the arguments. themeMode and supportEmail
            // are asserted non-null only when their bit is clear, so a null argument then throws
            // NullPointerException, while a null argument with the bit set is never read.
            // cacheSize is nullable and is passed through as given, null included.
            return SettingsState(
                isToolbarAvailable = if (keep(0)) state.isToolbarAvailable else isToolbarAvailable,
                isToolbarEnabled = if (keep(1)) state.isToolbarEnabled else isToolbarEnabled,
                themeMode = if (keep(2)) state.themeMode else themeMode!!,
                isFentaNixFeatureEnabled = if (keep(3)) state.isFentaNixFeatureEnabled else isFentaNixFeatureEnabled,
                isFentaNixEnabled = if (keep(4)) state.isFentaNixEnabled else isFentaNixEnabled,
                fentaNixPeriodHours = if (keep(5)) state.fentaNixPeriodHours else fentaNixPeriodHours,
                cacheSize = if (keep(6)) state.cacheSize else cacheSize,
                isCacheClearing = if (keep(7)) state.isCacheClearing else isCacheClearing,
                isPremiumAvailable = if (keep(8)) state.isPremiumAvailable else isPremiumAvailable,
                isPushNotificationsEnabled = if (keep(9)) state.isPushNotificationsEnabled else isPushNotificationsEnabled,
                supportEmail = if (keep(10)) state.supportEmail else supportEmail!!,
                isEnableAllWallpapersAvailable = if (keep(11)) state.isEnableAllWallpapersAvailable else isEnableAllWallpapersAvailable,
                isAllWallpapersEnabled = if (keep(12)) state.isAllWallpapersEnabled else isAllWallpapersEnabled,
                isPrivacyOptionsRequired = if (keep(13)) state.isPrivacyOptionsRequired else isPrivacyOptionsRequired,
                isEditorAvailable = if (keep(14)) state.isEditorAvailable else isEditorAvailable,
                isEditorEnabled = if (keep(15)) state.isEditorEnabled else isEditorEnabled,
                isWallpaperPaddingsAvailable = if (keep(16)) state.isWallpaperPaddingsAvailable else isWallpaperPaddingsAvailable,
                isWallpaperPaddingsEnabled = if (keep(17)) state.isWallpaperPaddingsEnabled else isWallpaperPaddingsEnabled,
            )
        }
    }
}
