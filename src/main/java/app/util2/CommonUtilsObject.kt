package app.util2

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/**
 * The helpers of CommonUtils.kt under the names and argument orders their callers use
 * (`CommonUtils.x(...)`, from Java and Kotlin), plus the compiled Compose steps they call.
 */
object CommonUtils {
    /** builder, then value, then suffix, as a string. */
    @JvmStatic
    fun appendIntChar(builder: StringBuilder, value: Int, suffix: Char): String = appendIntAndChar(builder, value, suffix)

    /** builder, then value, then suffix, as a string. */
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Int, suffix: Char): String = appendIntAndChar(builder, value, suffix)

    /** builder, then text, then suffix, as a string. */
    @JvmStatic
    fun appendStringChar(builder: StringBuilder, text: String?, suffix: Char): String = appendStringAndChar(builder, text, suffix)

    /** builder, then first and second, as a string. */
    @JvmStatic
    fun appendTwo(builder: StringBuilder, first: String?, second: String?): String = app.util2.appendTwo(builder, first, second)

    /** prefix, text, then suffix. */
    @JvmStatic
    fun appendChar(suffix: Char, prefix: String, text: String?): String = concatWithChar(suffix, prefix, text)

    /** A builder holding prefix, value, then suffix. */
    @JvmStatic
    fun concatIntStrings(value: Int, prefix: String, suffix: String?): StringBuilder = builderWithInt(value, prefix, suffix)

    /** prefix, then value. */
    @JvmStatic
    fun concatStringInt(prefix: String, value: Int): String = appendIntTo(prefix, value)

    /** builder, then the error's message, as a string. */
    @JvmStatic
    fun appendMessage(error: Throwable, builder: StringBuilder): String = app.util2.appendMessage(error, builder)

    /** A builder holding prefix, first, middle, second, then suffix. */
    @JvmStatic
    fun newBuilderMixed(first: Int, second: Int, prefix: String, middle: String?, suffix: String?): StringBuilder =
        builderWithTwoInts(first, second, prefix, middle, suffix)

    /** (value - origin) * scale + offset. */
    @JvmStatic
    fun lerp(value: Float, origin: Float, scale: Float, offset: Float): Float = scaleAndOffset(value, origin, scale, offset)

    /** The index of the list's last element; -1 when it is empty. */
    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.size - 1

    /** The remote config's boolean under [key]; false when it has none. */
    @JvmStatic
    fun remoteBoolean(key: String): Boolean = lookupBoolean(key) ?: false

    /** The remote config's string under [key]. */
    @JvmStatic
    fun remoteString(key: String): String = helpers.m.w().getString(key)

    /** The string resource [id], in compiled composable form. */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String {
        val content: @androidx.compose.runtime.Composable () -> String = { stringResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> String).invoke(composer, 0)
    }

    /** Remembers [hash] and sets it on the node being composed, through [setter]. */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, setter as Function2<Any?, Int, Unit>)
    }

    /** Remembers [hash] and sets it on the node being composed, through [setter]. */
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        updateCompositeKeyHash(hash, composer, value, setter)
}
