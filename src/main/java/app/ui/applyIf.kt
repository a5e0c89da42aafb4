package app.ui

import androidx.compose.ui.Modifier

/** Adds what [block] builds to this chain only when [condition] holds. */
inline fun Modifier.applyIf(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) then(Modifier.block()) else this
