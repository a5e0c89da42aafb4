/*
 * Records whether a wallpaper group is selected, storing it as a preference keyed by the group.
 */
package fentanix

import app.settings2.PreferencesRepository
import app.settings2.StringPrefUpdate
import app.wallpaper9.WallpaperGroup
import kotlinx.coroutines.coroutineScope

class GroupSelectionSaver(
    val preferencesRepository: PreferencesRepository
) {
    suspend fun setGroupSelected(group: WallpaperGroup, selected: Boolean) {
        // Selected is stored as 0 and unselected as 1.
        val selectedInt = when (selected) {
            true -> 0
            false -> 1
        }
        // A group named Favorites is keyed by that name instead of its id.
        val id = when (group.name) {
            "Favorites" -> "Favorites"
            else -> group.id
        }
        coroutineScope(
            StringPrefUpdate(
                store = preferencesRepository,
                name = id,
                variant = selectedInt
            )
        )
    }
}
