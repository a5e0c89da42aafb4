/*
 * Stores one VisibilityState into a single field of the persisted settings; each write suspends on
 * dataStore.updateData, which passes the current AppSettings to a fresh ProtoUpdateTransform
 * setter and saves its result.
 */
package app.settings2

import app.wallpaper9.VisibilityState

internal class ProtoWriteJob(private val holder: PreferencesRepository, private val update: VisibilityState) {

    suspend fun writeWallpaperPaddingsEnabled() {
        // The lambda gets whatever settings are stored when the update runs, not a copy taken
        // earlier.
        holder.dataStore.updateData { ProtoUpdateTransform(holder, update).setWallpaperPaddingsEnabled(it) }
    }

    suspend fun writeIsEditorEnabled() {
        holder.dataStore.updateData { ProtoUpdateTransform(holder, update).setIsEditorEnabled(it) }
    }

    suspend fun writeIsFentaNixEnabled() {
        holder.dataStore.updateData { ProtoUpdateTransform(holder, update).setIsFentaNixEnabled(it) }
    }

    suspend fun writePushNotificationsAllowed() {
        holder.dataStore.updateData { ProtoUpdateTransform(holder, update).setPushNotificationsAllowed(it) }
    }

    suspend fun writeToolbarState() {
        holder.dataStore.updateData { ProtoUpdateTransform(holder, update).setToolbarState(it) }
    }

}
