/*
 * Keeps the editor's layer list, panel visibility, background color and showcase flag in one state
 * object and changes it in response to editor actions. onEvent is the single entry point: most
 * actions run in a coroutine and finish by replacing the state with a modified copy, while
 * capture, save, share and wallpaper actions hand bitmaps to the injected use cases and installer.
 * Layer activation is changed in place on the layer objects rather than through a new state.
 */
package app.picker

import bitmap.SaveBitmapUseCase
import bitmap.ShareBitmapUseCase
import bitmap.invoke
import app.editor2.AddLayer
import editorstate.ChangeBackground
import editorstate.ClearLayers
import app.editor2.ContentScale
import app.editor2.EditorAction
import app.editor2.EditorState
import editorstate.ExportDesign
import editorstate.ImageLayerState
import editorstate.RefreshLayers
import editorstate.ReloadWallpaper
import app.editor2.ReorderLayers
import app.editor2.SaveBitmap
import editorstate.SaveDesign
import app.editor2.SetWallpaper
import app.editor2.ShareBitmap
import editorstate.SkipShowcase
import app.editor2.ToggleLayerActiveState
import editorstate.ToggleLayersPanel
import editorstate.createImageLayerState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import remoteconfig.remoteConfigValue
import app.settings2.PreferencesRepository
import settings.RemoteConfigRepository
import app.receiver.StatefulViewModel
import app.wallpaper8.WallpaperInstaller

/**
 * The starting state holds one layer built from imageModel and contentScale, and the showcase-skip
 * flag is read from remote config under Editor_Skip_Enabled.
 */
internal class EditorViewModel(visibleLayersPanelPreviously: Boolean, imageModel: String,
    private val contentScale: ContentScale,
    private val wallpapersInstaller: WallpaperInstaller, private val saveBitmapUseCase: SaveBitmapUseCase,
    private val shareBitmapUseCase: ShareBitmapUseCase, val preferencesRepository: PreferencesRepository,
    private val remoteConfigRepository: RemoteConfigRepository): StatefulViewModel<EditorState>(
    EditorState(arrayListOf(createImageLayerState(imageModel, contentScale)), visibleLayersPanelPreviously, 39,
    isSkipShowcaseEnabled = remoteConfigValue<Boolean>("Editor_Skip_Enabled"))
) {
  /**
   * Actions that launch coroutines return before their work ends, so a later action may read state
   * that an earlier one has not yet replaced.
   */
  internal fun onEvent(event: EditorAction) {
    when (event) {
      is ToggleLayersPanel -> launchIn {
        updateLayersPanelVisibility(event.isVisible)
      }

      is ToggleLayerActiveState -> {
        // Activating first deactivates every layer in the state, so the chosen layer is then the
        // only active one there; deactivating touches that layer alone.
        if (event.layer.state.isActive) {
          event.layer.state.deactivate()
        } else {
          releaseItems()
          event.layer.state.activate()
        }
        Unit
      }

      is ClearLayers -> releaseItems()

      is ReloadWallpaper -> launchIn(Dispatchers.Default) {
        // apply runs the selection step on each existing layer and returns the same objects, so
        // the new list holds the same layers, changed in place.
        val updatedWallpapers =
            state.layers.map { layerState -> layerState.apply { saveSelectionUseCase(currentCoroutineContext(),wrappedBitmap) } }
        updateState(state.copy(layers = updatedWallpapers))
      }

      is ExportDesign -> {
        launchIn(Dispatchers.Default) {
          // Merges all current layers into one bitmap on the Default dispatcher before saving, so
          // the work stays off the main thread.
          val layers = state.getLayers()
          val imageBitmap = layers.toBitmap()
          saveBitmapUseCase(imageBitmap)
        }
        Unit
      }

      is RefreshLayers -> launchIn {
        val intermediateWallpaperState = state.getLayers()
        val updatedWallpapers =
            intermediateWallpaperState.mapTo(ArrayList<ImageLayerState>()) {
              it.apply { replaceSelection(currentCoroutineContext()) }
            }
        updateState(state.copy(layers = updatedWallpapers))
      }

      is AddLayer -> launchIn {
        // Copies the list before appending, so the list held by the old state is never mutated.
        val updatedWallpapers = state.layers.toMutableList().apply {
          add(event.layer)
        }
        updateState(state.copy(layers = updatedWallpapers))
      }

      is SaveDesign -> {
        launchIn(Dispatchers.Default) {
          // Does the same steps as ExportDesign: merge the layers, then save the result.
          val layers = state.getLayers()
          val imageBitmap = layers.toBitmap()
          saveBitmapUseCase(imageBitmap)
        }
        Unit
      }

      is ChangeBackground -> launchIn {
        updateState(state.copy(backgroundColor = event.color))
      }

      is ReorderLayers -> launchIn {
        // Replaces the whole list with the action's order, so the action must carry every layer
        // that should remain.
        updateState(state.copy(layers = event.layers))
      }

      is SetWallpaper -> {
        launchIn(Dispatchers.Default) {
          // hidePopup runs in finally, so the popup is hidden even if capture or setWallpaper
          // throws.
          event.captureController.showPopup()
          try {
            // Waits for the capture to finish, then converts it to a bitmap before installing it
            // at the requested place.
            val targetBitmap = event.captureController.captureAsync().await().toBitmap()
            wallpapersInstaller.setWallpaper(targetBitmap, event.place)
          } finally {
            event.captureController.hidePopup()
          }
        }
        Unit
      }

      is SaveBitmap -> {
        launchIn(Dispatchers.Default) {
          // Saves a capture of the rendered editor, unlike SaveDesign, which saves a bitmap merged
          // from the layers.
          event.captureController.captureAsync().await().toBitmap().apply {
            saveBitmapUseCase(bitmap = this)
          }
        }
        Unit
      }

      is ShareBitmap -> {
        launchIn(Dispatchers.Default) {
          event.captureController.captureAsync().await().toBitmap().apply {
            shareBitmapUseCase(bitmap = this)
          }
        }
        Unit
      }

      is SkipShowcase -> {
        // The preference is written before the state flag flips, so the skip is stored by the time
        // the screen sees it.
        launchIn(Dispatchers.IO) {
          preferencesRepository.setSkipShowcase(true)
          updateState(state.copy(isSkipShowcaseEnabled = true))
        }
        Unit
      }
    }
  }

  /**
   * Deactivates every layer of the current state.
   */
  fun releaseItems() {
    // Used on ClearLayers and before activating a layer; the layers stay in the list and only
    // their active flag changes.
    return state.layers.forEach { layer -> layer.state.deactivate() }
  }
}
