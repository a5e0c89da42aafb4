/*
 * Runs one suspending preference operation chosen by variant and returns its result as Any. Each
 * read takes only the first value emitted by a repository flow, so it completes after one emission
 * instead of following later changes. Each write passes a PreferencesTransform to the data store's
 * updateData and yields Unit. Callers must cast the result according to the variant they passed.
 */
package wallpaper.paddings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import paddings.action.WallpaperPaddingsState
import app.settings2.PreferencesRepository
import transforms.PreferencesTransform

/**
 * Suspend blocks that read from or update [preferencesRepository]; [variant] selects the block.
 * Variant 0 builds the initial [WallpaperPaddingsState], variant 1 reads an int setting and the
 * remaining variants apply a stored-data transform.
 */
class PreferencesSuspendLambda(
    val preferencesRepository: PreferencesRepository,
    val variant: Int,
) : suspend (CoroutineScope) -> Any {

    /** The compiled form's constructor: the continuation slot is unused. */
    constructor(preferencesRepository: PreferencesRepository, @Suppress("UNUSED_PARAMETER") continuation: Any?, variant: Int) :
        this(preferencesRepository, variant)

    /**
     * A variant outside 0 to 8 falls through to the else branch rather than failing.
     */
    override suspend fun invoke(scope: CoroutineScope): Any = when (variant) {
        // The state is built from the wallpaperPaddingsPrefs part of that single snapshot.
        0 -> WallpaperPaddingsState(preferencesRepository.appPrefs.first().wallpaperPaddingsPrefs)
        1 -> preferencesRepository.chestOpenCountFlow.first().count
        2 -> {
            // Only the third transform argument differs across variants 2 to 8 and the fallback,
            // and updateData suspends until the write completes.
            preferencesRepository.dataStore.updateData(PreferencesTransform(2, null, 18))
            Unit
        }
        3 -> {
            preferencesRepository.dataStore.updateData(PreferencesTransform(2, null, 19))
            Unit
        }
        4 -> {
            preferencesRepository.dataStore.updateData(PreferencesTransform(2, null, 20))
            Unit
        }
        5 -> {
            preferencesRepository.dataStore.updateData(PreferencesTransform(2, null, 21))
            Unit
        }
        6 -> {
            preferencesRepository.dataStore.updateData(PreferencesTransform(2, null, 22))
            Unit
        }
        7 -> {
            preferencesRepository.dataStore.updateData(PreferencesTransform(2, null, 23))
            Unit
        }
        8 -> {
            preferencesRepository.dataStore.updateData(PreferencesTransform(2, null, 24))
            Unit
        }
        else -> {
            preferencesRepository.dataStore.updateData(PreferencesTransform(2, null, 25))
            Unit
        }
    }
}
