/*
 * Small shared helpers: releasing a resource by its runtime type, null-checked matching, JSON
 * token names, linear arithmetic, list hashing, key lookups, and many StringBuilder concatenation
 * variants. Most helpers that take a builder append into the caller's builder and then return its
 * full text, so the builder is changed as a side effect. A null String, Map or message is appended
 * as the text "null", as StringBuilder does.
 */
package app.util2

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import app.elements.Element
import app.matching.Matcher
import app.output.OutputSink
import app.values.Value
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Intrinsics

// Closes or releases the resource in the way its type requires.
internal fun closeResource(closeable: AutoCloseable?) {
  // A null argument matches no type branch and reaches the else branch, which throws
  // IllegalArgumentException.
  when (closeable) {
      is AutoCloseable -> closeable.close()
      is ExecutorService -> {
          // The common pool is left running; returning early skips both the shutdown and the wait.
          if (closeable === ForkJoinPool.commonPool()) return
          if (closeable.isTerminated) return
          closeable.shutdown()
          var interrupted = false
          // Waits in one-day slices, and the loop exits only when awaitTermination reports true.
          while (true) {
              try {
                  if (closeable.awaitTermination(1, TimeUnit.DAYS)) break
              } catch (e: InterruptedException) {
                  // The first interrupt escalates to shutdownNow; later interrupts are swallowed
                  // and the wait resumes.
                  if (!interrupted) {
                      closeable.shutdownNow()
                      interrupted = true
                  }
              }
          }
          // Sets the interrupt flag again once waiting ends, so the caller can still see the
          // interruption.
          if (interrupted) Thread.currentThread().interrupt()
      }
      is TypedArray -> closeable.recycle()
      is MediaMetadataRetriever -> closeable.release()
      is MediaDrm -> closeable.release()
      else -> throw IllegalArgumentException()
  }
}

internal fun appendFour(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

/**
 * Only matcher and element are null-checked, with the given names in the failure message; other is
 * passed to matches as it is.
 */
internal fun checkedMatches(
    matcher: Matcher?,
    matcherName: String,
    element: Element?,
    elementName: String,
    other: Element?,
): Boolean {
    Intrinsics.checkNotNullParameter(matcher, matcherName)
    Intrinsics.checkNotNullParameter(element, elementName)
    return matcher!!.matches(other)
}

/**
 * Codes outside 1 to 10 yield the four-letter text "null", not a null reference.
 */
internal fun jsonTokenName(token: Int): String {
    return when (token) {
        1 -> "BEGIN_ARRAY"
        2 -> "END_ARRAY"
        3 -> "BEGIN_OBJECT"
        4 -> "END_OBJECT"
        5 -> "NAME"
        6 -> "STRING"
        7 -> "NUMBER"
        8 -> "BOOLEAN"
        9 -> "NULL"
        10 -> "END_DOCUMENT"
        else -> "null"
    }
}

/**
 * Maps the value linearly: value 5, origin 1, scale 2, offset 3 gives (5-1)*2+3 = 11.
 */
internal fun scaleAndOffset(value: Float, origin: Float, scale: Float, offset: Float): Float {
    return (value - origin) * scale + offset
}

/**
 * Integer division truncates toward zero, so (7, 0, 2, 1) gives 3+1 = 4 and (-3, 0, 2, 0) gives
 * -1; a zero divisor throws ArithmeticException.
 */
internal fun divideAndOffset(value: Int, origin: Int, divisor: Int, offset: Int): Int {
    return (value - origin) / divisor + offset
}

/**
 * Adds the seed to the list's content hash, then multiplies; overflow wraps silently in Int
 * arithmetic.
 */
internal fun hashWithList(seed: Int, factor: Int, list: List<*>): Int {
    return (list.hashCode() + seed) * factor
}

/**
 * A null key is passed on as an empty key, and the lookup result is returned unchanged.
 */
internal fun lookupBoolean(key: String?): Boolean? {
    return helpers.m.w().getBoolean(key.orEmpty())
}

internal fun lookupDouble(key: String?): Double? {
    return helpers.m.w().getDouble(key.orEmpty())
}

internal fun lookupLong(key: String?): Long? {
    return helpers.m.w().getLong(key.orEmpty())
}

/**
 * Offset counts back from the end: 1 returns the last element, while 0 or any offset above the
 * size is out of bounds and throws.
 */
internal fun elementFromEnd(offset: Int, list: ArrayList<*>): Any? {
    return list[list.size - offset]
}

/**
 * Output order is prefix, text, suffix, unlike the parameter order: ('!', "a", "b") gives "ab!".
 */
internal fun concatWithChar(suffix: Char, prefix: String, text: String?): String {
    return StringBuilder(prefix).append(text).append(suffix).toString()
}

/**
 * (1, 2, "[", ", ", "]") gives "[1, 2]"; a null middle or suffix appears as "null".
 */
internal fun formatTwoInts(first: Int, second: Int, prefix: String, middle: String?, suffix: String?): String {
    return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()
}

/**
 * The integer is written first, then the suffix: (3, "px") gives "3px".
 */
internal fun prependInt(value: Int, suffix: String?): String {
    return "$value$suffix"
}

internal fun formatInt(value: Int, prefix: String, suffix: String?): String {
    return StringBuilder(prefix).append(value).append(suffix).toString()
}

/**
 * Negative values print as unsigned hex, so -1 appends "ffffffff".
 */
internal fun appendHex(value: Int, builder: StringBuilder): String {
    builder.append(Integer.toHexString(value))
    return builder.toString()
}

internal fun formatLong(value: Long, prefix: String, suffix: String?): String {
    return StringBuilder(prefix).append(value).append(suffix).toString()
}

/**
 * Appends the string form of the type's Kotlin class view.
 */
internal fun appendKotlinClass(type: Class<*>, builder: StringBuilder): String {
    builder.append(type.kotlin)
    return builder.toString()
}

internal fun appendIntTo(prefix: String, value: Int): String {
    return StringBuilder(prefix).append(value).toString()
}

internal fun concatFour(first: String?, second: String?, third: String?, fourth: String?): String {
    return "$first$second$third$fourth"
}

internal fun appendIntAndChar(builder: StringBuilder, value: Int, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

internal fun appendStringAndChar(builder: StringBuilder, text: String?, suffix: Char): String {
    builder.append(text)
    builder.append(suffix)
    return builder.toString()
}

internal fun appendTwo(builder: StringBuilder, first: String?, second: String?): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

internal fun appendFourToString(
    builder: StringBuilder,
    first: String?,
    second: String?,
    third: String?,
    fourth: String?,
): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
    return builder.toString()
}

internal fun appendMapAndChar(builder: StringBuilder, map: Map<*, *>?, suffix: Char): String {
    builder.append(map)
    builder.append(suffix)
    return builder.toString()
}

internal fun appendMessage(error: Throwable, builder: StringBuilder): String {
    builder.append(error.message)
    return builder.toString()
}

/**
 * Returns the builder rather than its text, so callers can keep appending.
 */
internal fun builderWithTwoInts(first: Int, second: Int, prefix: String, middle: String?, suffix: String?): StringBuilder {
    return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
}

internal fun builderWithInt(value: Int, prefix: String, suffix: String?): StringBuilder {
    return StringBuilder(prefix).append(value).append(suffix)
}

/**
 * Writes into the caller's builder and returns nothing; prefix comes before first.
 */
internal fun appendTwoInts(first: Int, second: Int, prefix: String?, middle: String?, builder: StringBuilder) {
    builder.append(prefix)
    builder.append(first)
    builder.append(middle)
    builder.append(second)
}

/**
 * The tag is written before the indexed value.
 */
internal fun writeTagged(tag: Int, sink: OutputSink, index: Int, value: Value) {
    sink.putInt(tag)
    sink.put(index, value)
}
