package app.julian

import app.math.JulianDay
import kotlin.math.roundToLong
import kotlinx.datetime.Instant

/** The Julian day number of the Unix epoch, 1970-01-01 00:00 UT. */
private const val UNIX_EPOCH_JD = 2440587.5

private const val MILLIS_PER_DAY = 86_400_000.0

/** This instant as a Julian day. */
fun Instant.toJulianDay(): JulianDay = JulianDay(toEpochMilliseconds() / MILLIS_PER_DAY + UNIX_EPOCH_JD)

/** This Julian day as an instant (to the millisecond). */
fun JulianDay.toInstant(): Instant = Instant.fromEpochMilliseconds(((value - UNIX_EPOCH_JD) * MILLIS_PER_DAY).roundToLong())
