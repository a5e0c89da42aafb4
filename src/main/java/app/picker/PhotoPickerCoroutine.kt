/*
 * Runs one editor action chosen by an integer mode against EditorViewModel: picking an image as a
 * new layer, removing the selected layer, running a preferences task, resetting rotation, or
 * toggling rotation. Image picking waits on the system photo picker from the foreground activity.
 * It then hands the new layer to SelectionUpdater inside the view model's launchIn.
 */
package app.picker

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.layout.ContentScale
import app.editor2.ImageModel
import app.editor2.Layer
import app.lifecycle.ForegroundActivityTracker
import app.premium.DispatchFunction
import app.state.snapshot.LayerState
import app.tasks.PreferencesTask

internal class PhotoPickerCoroutine(
    private val viewModel: EditorViewModel,
    private val mode: Int,
) {
    suspend operator fun invoke() {
        // Modes 0 to 3 are explicit; every other value, negative ones included, toggles rotation.
        when (mode) {
            0 -> pickImage()

            1 -> {
                // Only the first selected layer is removed; if no layer is selected, state is left
                // unchanged.
                viewModel.getState().layers.firstOrNull {
                    it.state.isSelected()
                }?.let { selected ->
                    viewModel.reduceState {
                        copy(
                            layers = layers - selected,
                        )
                    }
                }
            }
            2 -> {
                DispatchFunction.execute(PreferencesTask(viewModel.preferencesRepository, null, 3))
            }

            3 -> viewModel.reduceState {
                copy(rotationAngle = 0f)
            }
            else -> {
                val newRotateState = !viewModel.getState().isRotateEnabled
                // Each layer's rotateEnabled flag is written before the state update, so layers
                // and state agree on the new value. The list that map returns is discarded.
                viewModel.getState().layers.map {
                    it.state.rotateEnabled.value = newRotateState
                }
                viewModel.reduceState {
                    copy(
                        isRotateEnabled = newRotateState,
                    )
                }
            }
        }
    }

    private suspend fun pickImage() {
        // With no foreground activity, picking is skipped silently.
        val activity = ForegroundActivityTracker.foregroundActivity ?: return
        val uri = helpers.m.g(
            activity,
            ActivityResultContracts.PickVisualMedia(),
            "PickVisualMedia",
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
        ).await()
        // PickVisualMedia yields null when nothing was picked, so no layer is created.
        if (uri != null) {
            Layer(
                ImageModel(uri.toString()),
                LayerState(0L, scaleType = ContentScale.Inside),
                true,
            ).let { item ->
                viewModel.launchIn {
                    SelectionUpdater(viewModel, item).releaseAndUpdate()
                }
            }
        }
    }
}
