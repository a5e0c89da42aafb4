package shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveable
import java.util.UUID

/**
 * Provides [holder]'s saved state to [content] under a key of its own that survives recreation
 * (what the navigation host does for each back stack entry).
 */
@Composable
fun ProvideSaveableState(holder: SaveableStateHolder, content: @Composable () -> Unit) {
    val key = rememberSaveable { UUID.randomUUID().toString() }
    holder.SaveableStateProvider(key, content)
}
