@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y3

import androidx.compose.ui.unit.Constraints

/** The packed value of the constraints (as `.a` unpacks the other unit values, see Units.kt). */
val Constraints.a: Long get() = value
