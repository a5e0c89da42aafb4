package app.functions

import androidx.compose.ui.Modifier

/**
 * The empty modifier chain (Modifier's companion), under the names the compiled callers use:
 * the object itself, [instance], [INSTANCE] (Kotlin) and [Default].
 */
object ModifierCompanion : Modifier by Modifier {
    val instance: Modifier
        get() = Modifier

    @Suppress("PropertyName")
    val INSTANCE: Modifier
        get() = Modifier

    @JvmField
    val Default: Modifier = Modifier
}
