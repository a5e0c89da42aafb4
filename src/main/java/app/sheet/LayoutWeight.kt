@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sheet

import androidx.compose.ui.Modifier

/** Row weight's element (Modifier.weight([weight], [fill])), which the layout library keeps internal. */
fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = androidx.compose.foundation.layout.LayoutWeightElement(weight, fill)
