package app.modifier

import androidx.compose.ui.Modifier

/** This modifier, followed by the one [block] builds when [condition] holds. */
inline fun Modifier.thenIf(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) then(Modifier.block()) else this
