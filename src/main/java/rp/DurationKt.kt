@file:JvmName("DurationKt")

package rp

import kotlin.time.toDuration

/** [value] of [unit], in milliseconds. */
fun r(value: Int, unit: DurationUnit): Long = value.toDuration(unit.toUnit().unit).inWholeMilliseconds
