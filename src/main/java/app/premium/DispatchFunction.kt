/*
 * Packs many small single-argument function bodies into one callable class, and the constructor's
 * selector decides which body invoke runs on its argument. Most bodies first cast the input to the
 * type they expect, so a wrong argument fails with ClassCastException before any work is done.
 * Selectors 20 to 28 and the else branch build kotlinx-datetime formats. Selectors 20 and 25 are
 * whole formats that create new instances with other selectors and call asFormat on them for their
 * nested blocks, so those selector numbers must stay in step. The other bodies open links, report
 * errors, wrap values into style or span objects, or return fallback session configs.
 */
package app.premium

import android.net.Uri
import android.util.Log
import android.view.View
import androidx.datastore.core.CorruptionException
import animation.ContentScope
import animation.enterTransition
import animation.exitTransition
import app.functions.Modifier
import app.lazylist.ListScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.yandex.div.internal.parser.JsonParsers
import errors.errorFor
import io.appmetrica.analytics.AppMetrica
import kotlinx.datetime.LocalDate
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.DayOfWeekNames
import kotlinx.datetime.format.MonthNames
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.alternativeParsing
import kotlinx.datetime.format.char
import kotlinx.datetime.format.optional
import androidx.compose.foundation.lazy.LazyItemScope
import listing.Entry
import listing.Record
import navigation.LinkOpener
import sessions.SessionConfigs
import style.Counter
import style.Flagged
import style.IntWrapper
import text.PlaceholderSpan
import text.Span
import text.SpanOptions
import text.SpanRange
import text.ToggleSpan

// Each selector value picks one of the lambda bodies merged into this class.
class DispatchFunction(val selector: Int) : (Any?) -> Any? {

    /**
     * execute suspends the caller until the task finishes on Dispatchers.IO, passing the new scope
     * as the task's argument, then resumes on the caller's dispatcher with the task's result.
     */
    companion object {
        /** Runs the suspend [task] on the I/O dispatcher and returns its result. */
        @JvmStatic
        suspend fun execute(task: suspend (kotlinx.coroutines.CoroutineScope) -> Any?): Any? =
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { task(this) }
    }

    override fun invoke(input: Any?): Any? {
        // Any selector outside 0 to 28, including 29 and negative values, falls to the else branch
        // and is treated as a format builder.
        return when (selector) {
            0 -> {
                val url = input as String
                LinkOpener.open(Uri.parse(url))
                Unit
            }

            1 -> {
                val url = input as String
                LinkOpener.open(Uri.parse(url))
                Unit
            }

            2 -> {
                // This case only checks the type: a View argument does nothing and Unit is
                // returned.
                input as View
                Unit
            }

            3 -> {
                // A null message still yields an id, because string concatenation writes "null".
                // The description falls back to "Unknown message", and the same throwable is sent
                // to both AppMetrica and Crashlytics.
                val throwable = input as Throwable
                val id = "SingularSDK: " + throwable.message
                AppMetrica.reportError(id, throwable.message ?: "Unknown message", throwable)
                FirebaseCrashlytics.getInstance().recordException(throwable)
                Unit
            }

            4 -> {
                input as Int
                Unit
            }

            // This case never returns normally; whatever errorFor builds from the input is thrown
            // to the caller.
            5 -> throw errorFor(input)

            6 -> {
                val modifier = input as Modifier
                androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 6, 1)
            }

            7 -> {
                input as Entry
                Unit
            }

            8 -> {
                input as Entry
                Unit
            }

            9 -> (input as Record).key

            10 -> input as Int

            11 -> {
                input as ContentScope
                androidx.compose.animation.a_2.c(enterTransition(), exitTransition())
            }

            12 -> {
                // Because the cast is nullable, null passes through, and only a non-null input of
                // another type throws.
                input as LazyItemScope?
                Unit
            }

            // This is true for null and for every span that is not a PlaceholderSpan.
            13 -> (input as Span?) !is PlaceholderSpan

            14 -> {
                // The range is printed as half-open, so start 2 and end 5 give "[2, 5)".
                val range = input as SpanRange
                "[" + range.start + ", " + range.end + ")"
            }

            15 -> {
                val list = input as List<Any?>
                // Both list elements are forced non-null with !!, so a null in either slot throws
                // NullPointerException. The Boolean becomes the ToggleSpan argument.
                val enabled = (list[0] as Boolean?)!!
                (list[1] as SpanOptions?)!!
                ToggleSpan(enabled)
            }

            16 -> IntWrapper(input as Int)

            17 -> {
                val list = input as List<Any?>
                // list[0] must be a non-null Counter and list[1] a non-null Boolean; for example,
                // a Counter with value 3 and true give Flagged(3, true).
                val value = (list[0] as Counter?)!!.value
                val flag = (list[1] as Boolean?)!!
                Flagged(value, flag)
            }

            18 -> {
                val exception = input as CorruptionException
                // The exception is logged as a warning and SessionConfigs.defaults is returned as
                // the result, without rethrowing.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception)
                SessionConfigs.defaults
            }

            19 -> JsonParsers.b(input)

            20 -> {
                val builder = input as TokenBuilder
                // Builds an ISO date, then 't' or 'T', then hh:mm:ss, an optional fraction and an
                // offset (kotlinx-datetime's ISO date-time-offset format).
                builder.date(LocalDate.Formats.ISO)
                // Formatting writes the primary 'T' from selector 27, and parsing also accepts the
                // lowercase 't' from selector 26.
                builder.alternativeParsing(DispatchFunction(26).asFormat(), primaryFormat = DispatchFunction(27).asFormat())
                builder.hour()
                builder.char(':')
                builder.minute()
                builder.char(':')
                builder.second()
                // Because the ifZero text is empty, the fraction block from selector 28 is left
                // out when the fraction is zero. Otherwise it is written, as in 12:00:00.5.
                builder.optional("", DispatchFunction(28).asFormat())
                // The offset is formatted in ISO form, and parsing also accepts the hours-only
                // offset from the else branch.
                builder.alternativeParsing(DispatchFunction(29).asFormat()) { offset(UtcOffset.Formats.ISO) }
                Unit
            }

            21 -> {
                (input as TokenBuilder).chars("UT")
                Unit
            }

            22 -> {
                (input as TokenBuilder).chars("Z")
                Unit
            }

            // Formatting writes "GMT" when the offset is zero and "+hhmm" otherwise, for example
            // "+0300"; parsing accepts either form.
            23 -> {
                (input as TokenBuilder).optional("GMT", DispatchFunction(24).asFormat())
                Unit
            }

            24 -> {
                // The offset as four digits, "+hhmm".
                (input as TokenBuilder).offset(UtcOffset.Formats.FOUR_DIGITS)
                Unit
            }

            25 -> {
                val builder = input as TokenBuilder
                // The day of the week is optional when parsing: "Mon, ".
                builder.alternativeParsing({}) {
                    dayOfWeek(DayOfWeekNames.ENGLISH_ABBREVIATED)
                    chars(", ")
                }
                // Builds day (unpadded), short month name, year and hh:mm, then the zone as "UT",
                // "Z" or the GMT form (RFC 1123).
                builder.dayOfMonth(Padding.NONE)
                builder.char(' ')
                builder.monthName(MonthNames.ENGLISH_ABBREVIATED)
                builder.char(' ')
                builder.year()
                builder.char(' ')
                builder.hour()
                builder.char(':')
                builder.minute()
                // Seconds are dropped when they are zero, so 09:30:00 formats as "09:30", and
                // parsing accepts both forms.
                builder.optional("") {
                    char(':')
                    second()
                }
                builder.chars(" ")
                // Formatting always uses the GMT form from selector 23, while parsing also takes
                // "UT" from selector 21 or "Z" from selector 22.
                builder.alternativeParsing(
                    DispatchFunction(21).asFormat(),
                    DispatchFunction(22).asFormat(),
                    primaryFormat = DispatchFunction(23).asFormat(),
                )
                Unit
            }

            26 -> {
                (input as TokenBuilder).char('t')
                Unit
            }

            27 -> {
                (input as TokenBuilder).char('T')
                Unit
            }

            28 -> {
                val builder = input as TokenBuilder
                builder.char('.')
                // The fraction has between 1 and 9 digits, and formatting writes at least one
                // digit.
                builder.secondFraction(1, 9)
                Unit
            }

            else -> {
                (input as TokenBuilder).offsetHours()
                Unit
            }
        }
    }

    /**
     * Both arguments are ignored, and the instance always runs selector 12.
     */
    constructor(index: Int, scope: ListScope) : this(selector = 12)

    /**
     * Both arguments are ignored, and the instance runs selector 5, which throws when invoked.
     */
    constructor(first: Float, second: Float) : this(selector = 5)
}

/** The date-time-with-offset format builder the format blocks above fill in. */
private typealias TokenBuilder = DateTimeFormatBuilder.WithDateTimeComponents

/** This selector's block, as a format-building block of [TokenBuilder]. */
@Suppress("UNCHECKED_CAST")
private fun DispatchFunction.asFormat(): TokenBuilder.() -> Unit = this as TokenBuilder.() -> Unit
