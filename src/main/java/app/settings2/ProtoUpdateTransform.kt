/*
 * Turns a VisibilityState into a transform for one field of AppSettings: each method maps holder
 * and update through PreferencesRepository.toStateEnum and writes the result into a rebuilt copy
 * of the message it receives, so it fits as an updateData lambda.
 */
package app.settings2

import app.prefs.AppSettings
import app.wallpaper9.VisibilityState

internal class ProtoUpdateTransform(private val holder: PreferencesRepository, private val update: VisibilityState) {

    /**
     * Starting the builder from item keeps every other field as given; only the paddings value is
     * replaced.
     */
    fun setWallpaperPaddingsEnabled(item: AppSettings): AppSettings =
        item.toBuilder().apply { setWallpaperPaddingsEnabled2(PreferencesRepository.toStateEnum(holder, update)) }.build()

    fun setIsEditorEnabled(item: AppSettings): AppSettings =
        item.toBuilder().apply { setIsEditorEnabled2(PreferencesRepository.toStateEnum(holder, update)) }.build()

    fun setIsFentaNixEnabled(item: AppSettings): AppSettings =
        item.toBuilder().apply { setIsFentaNixEnabled2(PreferencesRepository.toStateEnum(holder, update)) }.build()

    fun setPushNotificationsAllowed(item: AppSettings): AppSettings =
        item.toBuilder().apply { setPushNotificationsAllowed(PreferencesRepository.toStateEnum(holder, update)) }.build()

    fun setToolbarState(item: AppSettings): AppSettings =
        item.toBuilder().apply { setToolbarState2(PreferencesRepository.toStateEnum(holder, update)) }.build()

}
