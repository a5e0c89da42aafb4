/*
 * Copies the view model's current rotate setting onto one layer and writes that layer back into
 * state, replacing the entry with the same id.
 */
package app.picker

import app.editor2.Layer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SelectionUpdater(
    private val viewModel: EditorViewModel,
    private val item: Layer,
) {
    suspend fun updateItem() {
        val isRotateEnabled = viewModel.getState().isRotateEnabled
        item.state.rotateEnabled.value = isRotateEnabled
        viewModel.reduceState {
            copy(
                layers = layers.map {
                    // If no layer has a matching id, the list comes back unchanged and the item is
                    // not added.
                    if (it.id == item.id) item else it
                },
            )
        }
    }

    suspend fun releaseAndUpdate() {
        // releaseItems runs on the caller's context; only the state update moves to
        // Dispatchers.Default.
        viewModel.releaseItems()
        withContext(Dispatchers.Default) {
            updateItem()
        }
    }
}
