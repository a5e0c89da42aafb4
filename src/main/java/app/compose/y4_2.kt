package app.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * The disposable effect of app/util5/MiscUtils.rememberLocalState (kind 25): while the holder is in
 * the composition nothing is to be done, and nothing is left to release when it leaves.
 */
class y4_2(private val holder: Any?, private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose { }
}
