package app.ads

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity as ComposeLocalDensity
import androidx.compose.ui.unit.Density

/** Composition locals the ad views read. */
object AdsLocals {
    /** The screen density. */
    @JvmField
    val LocalDensity: ProvidableCompositionLocal<Density> = ComposeLocalDensity
}
