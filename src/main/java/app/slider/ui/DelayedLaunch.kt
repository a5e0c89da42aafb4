/*
 * Forwards the slider value once it has stayed unchanged for 600 ms, and skips repeats of the last
 * value forwarded.
 */
package app.slider.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Sleduje hodnotu slideru a po 600 ms klidu ji předá dál.
 */
internal class DelayedLaunch(
    private val sliderValue: MutableIntState,
    private val setSliderValue: (Int) -> Unit
) {
    @OptIn(FlowPreview::class)
    suspend fun run() {
        // snapshotFlow emits the current value at once, so even an untouched value is forwarded
        // after 600 ms.
        snapshotFlow { sliderValue.intValue }
            .debounce(600L)
            .distinctUntilChanged()
            .collectLatest { setSliderValue(it) }
    }
}
