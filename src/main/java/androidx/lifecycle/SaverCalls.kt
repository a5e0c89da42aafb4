package androidx.lifecycle

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** Turns [value] into its saveable form with this saver, in [scope] (the compiled form of save). */
fun <T, S : Any> Saver<T, S>.save(scope: SaverScope, value: T): S? = with(this) { scope.save(value) }
