package wallpaper.scene

import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/** The moment [this] day starts in [timeZone], as a kotlin.time instant. */
@OptIn(ExperimentalTime::class)
fun LocalDate.toInstant(timeZone: TimeZone): Instant =
    Instant.fromEpochMilliseconds(atStartOfDayIn(timeZone).toEpochMilliseconds())
