package ew

import androidx.compose.runtime.Composer
import app.ui.helpers.AppHelpers
import composeruntime.RuntimeFunctions

/**
 * The restart lambda of [AppHelpers.RawResourceAnimation] (kind 11): when its scope is
 * invalidated, the animation is composed again with the recorded modifier.
 */
class i_2(@JvmField val modifier: androidx.compose.ui.Modifier, @JvmField val changed: Int, @JvmField val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        AppHelpers.RawResourceAnimation(modifier, composer, RuntimeFunctions.updateChangedFlags(changed or 1))
    }
}
