package state

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.mvi.collectSideEffect
import app.receiver.StatefulViewModel
import coil3.Image
import coil3.toBitmap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A state the composition observes. */
typealias ObservableState = State<Any?>

/** A flag the composition observes and sets. */
typealias MutableState2 = MutableState<Boolean>

/** Turns loaded images into bitmaps. */
object ImageConversions {
    @JvmStatic
    fun toBitmap(image: Image): Bitmap = image.toBitmap()
}

/** A screen's state and effects, read from its view model. */
object IconResources {
    @Composable
    fun <S : Any> collectAsState(viewModel: StatefulViewModel<S>): State<S> =
        viewModel.stateFlow.collectAsStateWithLifecycle()

    /**
     * Hands each effect of [viewModel] to [handler], a compiled suspending lambda (effect,
     * continuation), while the screen is at least in [lifecycleState].
     */
    @Composable
    fun collectUiEffects(viewModel: StatefulViewModel<*>, lifecycleState: Lifecycle.State?, handler: Function2<Any?, Any?, Any?>) {
        viewModel.collectSideEffect(lifecycleState) { effect ->
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> handler(effect, continuation) }
        }
    }
}

/** What a wallpaper viewer shows: the wallpaper, the collection it was opened from, and whether it is a favourite. */
data class ViewerState(
    val wallpaper: app.wallpaper9.Wallpaper? = null,
    val collection: models.WallpaperCollection? = null,
    val isFavorite: Boolean = false,
)

/** A counter the composition observes. */
typealias ListState = androidx.compose.runtime.MutableIntState

/**
 * Stores each new value a control reports into [state]; [kind] tells the controls apart (9 the
 * style config, 10 the enabled switch, 11 the edited text config).
 */
class StateUpdate<T>(private val state: MutableState<T>, private val kind: Int) : (T) -> Unit {
    override fun invoke(value: T) {
        state.value = value
    }
}

/** Stores the color a picker reports into [state]; [tag] 1 is the text color, 2 the secondary one. */
class ColorStateUpdate(
    private val state: MutableState<androidx.compose.ui.graphics.Color>,
    private val tag: Int,
) : (androidx.compose.ui.graphics.Color) -> Unit {
    override fun invoke(color: androidx.compose.ui.graphics.Color) {
        state.value = color
    }
}
