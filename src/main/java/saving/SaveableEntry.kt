package saving

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** A value registered for saving: the saver turns it into a saveable form when the registry saves. */
class SaveableEntry(
    @JvmField var saver: Saver<Any?, Any>,
    @JvmField var registry: SaveableStateRegistry?,
    @JvmField var value: Any?,
) : SaverScope {
    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true
}
