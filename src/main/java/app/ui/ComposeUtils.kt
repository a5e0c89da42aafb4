/*
 * Collects unrelated top-level helpers: span styling for Android text, Compose constraint packing
 * and text sizing, Ktor client creation and header and parameter access, coroutine resumption,
 * charset encoding, and a crash-shielded merge of user data into a persisted map. Apart from the
 * w_2 fields that storeInternalUserData reads and writes, the functions keep no state and work
 * only on their arguments. startCancellable hands its errors to resumeWithFailure, and
 * finalConstraints builds its result through constraintsPreferWidth. The other helpers stand
 * alone.
 */
@file:JvmName("ComposeUtilsKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
@file:JvmMultifileClass

package app.ui

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import android.text.Spannable
import androidx.compose.ui.unit.Constraints
import kotlin.math.ceil
import androidx.compose.ui.unit.TextUnit
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import y3.*
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import app.ui2.EmptyMeasurePolicy
import app.ui2.OverscrollState
import com.facebook.appevents.w_2
import com.facebook.internal.l0_2
import com.hd.live.wallpaper.hd.parallax.R
import kotlin.coroutines.intrinsics.intercepted
import i2.k0_2
import app.layout2.g2_2
import app.layout2.m1_2
import java.io.Closeable
import java.lang.ref.WeakReference
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import app.ads.nav.NavBackStackEntry
import app.di.ModuleBlock
import p1.q1_2
import p1.q2_2
import q1.m0_2
import ro.Failure
import splash.SplashState
import app.theme4.AppColors
import theme.LocalAppColors
import app.saveable.SaveableStateHolder
import y3.Density
import kotlinx.serialization.builtins.nullable
import z.t1_2
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import kotlinx.coroutines.Job

/**
 * Adds a span only for colors other than the unspecified marker. EXCLUSIVE_EXCLUSIVE means text
 * inserted later at start or end does not take the color.
 */
fun applyForegroundColor(spannable: Spannable, textColor: Long, start: Int, end: Int) {
    // 16L is the packed value of an unspecified color
    if (textColor != 16L) {
        spannable.setSpan(ForegroundColorSpan(k0_2.u(textColor)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Chooses the span by the type that y3.o_2.b reads from textSize. Type 4294967296L becomes an
 * AbsoluteSizeSpan converted to pixels through density, with dip false so the span does not scale
 * it again. Type 8589934592L becomes a RelativeSizeSpan with multiplier y3.o_2.c(textSize). Any
 * other type adds no span.
 */
fun applyFontSizeSpan(spannable: Spannable, textSize: Long, density: Density, start: Int, end: Int) {
    val value = y3.o_2.b(textSize)
    if (y3.p_2.a(value, 4294967296L)) {
        spannable.setSpan(AbsoluteSizeSpan(jp.a_2.q0(with(density) { TextUnit(textSize).toPx() }), false), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return
    }
    if (y3.p_2.a(value, 8589934592L)) {
        spannable.setSpan(RelativeSizeSpan(y3.o_2.c(textSize)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Merges each entry into w_2.e as a comma-separated list of at most five hashes per key, then
 * persists the whole map. When the crash shield reports w_2 the call does nothing, and any
 * Throwable goes to the crash shield instead of propagating.
 */
fun storeInternalUserData(map: HashMap<*, *>) {
    // stored is the map that is merged and later serialized, and store is the object the crash
    // shield checks before the write.
    val stored = w_2.e
    val store = w_2.a
    if (!CrashShieldHandler.isObjectCrashing(w_2::class.java)) {
        try {
            // When w_2.c is false, store.b() runs before any entry is read or merged.
            if (!w_2.c.get()) {
                store.b()
            }
            for (entry in map.entries) {
                // Keys and values must be Strings. Any other type throws ClassCastException, which
                // the outer catch hands to the crash shield.
                val key = entry.key as String
                val value = entry.value as String
                // The value is trimmed of leading and trailing characters up to ' ', so
                // surrounding whitespace does not change what is passed to store.c.
                val hashed = l0_2.M(store.c(key, value.trim { it <= ' ' }))
                if (stored.containsKey(key)) {
                    val previous = stored.get(key) as String?
                    val parts = previous?.split(",".toRegex())?.toTypedArray() ?: arrayOf()
                    val known = hashSetOf(*parts)
                    if (known.contains(hashed)) {
                        return
                    }
                    val builder = StringBuilder()
                    if (parts.isEmpty()) {
                        builder.append(hashed)
                    } else if (parts.size < 5) {
                        // With fewer than five parts the new value is appended, so "a,b" becomes
                        // "a,b,c".
                        builder.append(previous)
                        builder.append(",")
                        builder.append(hashed)
                    } else {
                        // keep only the four most recent values next to the new one
                        for (i in 1 until 5) {
                            builder.append(parts[i])
                            builder.append(",")
                        }
                        // For example, "a,b,c,d,e" plus "f" becomes "b,c,d,e,f". Any parts after
                        // index 4 are dropped as well.
                        builder.append(hashed)
                        known.remove(parts[0])
                    }
                    stored.put(key, builder.toString())
                } else {
                    // A key seen for the first time stores only the new value.
                    stored.put(key, hashed)
                }
            }
            // The map is serialized only after all entries are merged. The write is handed to the
            // executor from com.facebook.s_2.c(), so the caller does not wait for it; a failure
            // there goes to the crash shield with store.
            val json = l0_2.F(stored)
            // If the crash shield already reports store, the merged map is not written and the
            // method returns quietly.
            if (CrashShieldHandler.isObjectCrashing(store)) {
                return
            }
            try {
                com.facebook.s_2.c().execute(com.facebook.appevents.v_2(json, 0))
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, store)
            }
        } catch (e: Throwable) {
            // Errors are reported against w_2's class, the same object that is checked on entry.
            CrashShieldHandler.handleThrowable(e, w_2::class.java)
        }
    }
}

/**
 * The slot is relative to a base: operations.g minus field b of the entry at c - 1 in
 * operations.b, so c must be at least 1. For g = 10 and that field 3, index 1 writes slot 8.
 */
fun setOperationObject(operations: m0_2, index: Int, value: Any?) {
    operations.f[operations.g - operations.b[operations.c - 1].b + index] = value
}

/**
 * Uses the same base as setOperationObject, computed once for both writes.
 */
fun setOperationObjects(operations: m0_2, firstIndex: Int, firstValue: Any?, secondIndex: Int, secondValue: Any?) {
    val base = operations.g - operations.b[operations.c - 1].b
    val objects = operations.f
    objects[firstIndex + base] = firstValue
    objects[base + secondIndex] = secondValue
}

/**
 * If resuming throws, completion is resumed with the error and resumeWithFailure rethrows it, so
 * the caller still sees the exception.
 */
fun startCancellable(continuation: wo.d_2<Unit>, completion: wo.d_2<*>) {
    try {
        val intercepted = continuation.intercepted()
        intercepted.resumeWith(Result.success(Unit))
    } catch (throwable: Throwable) {
        resumeWithFailure(completion, throwable)
    }
}

/**
 * The upper 32 bits hold x and the lower 32 bits hold y, both as float bits. Equal halves such as
 * 4f and 4f print the circular form with one value; otherwise both values print, x first. NaN
 * never equals itself, so NaN halves take the elliptical form.
 */
fun cornerRadiusToString(corner: Long): String {
    val xConstraint = (corner shr 32).toInt()
    val constrainedWidth = Float.fromBits(xConstraint)
    val yConstraint = (corner and 0xFFFFFFFFL).toInt()
    if (constrainedWidth == Float.fromBits(yConstraint)) {
        return "CornerRadius.circular(" + p1.b_2.L(Float.fromBits(xConstraint)) + ")"
    }
    return "CornerRadius.elliptical(" + p1.b_2.L(Float.fromBits(xConstraint)) + ", " +
        p1.b_2.L(Float.fromBits(yConstraint)) + ")"
}

/**
 * Order matters. block runs on the config first, then the engine config gets ModuleBlock(10) and a
 * cache size of 10. Only then does the engineConfig lambda read from config run, so it can
 * override both defaults.
 */
fun createClient(engineFactory: io.ktor.client.engine.HttpClientEngineFactory<*>, block: hp.c_2<Any?, Any?>): HttpClient {
    val config = `in`.f_2()
    block.invoke(config)
    val engineBlock = config.engineConfig as (OkHttpConfig) -> Unit
    val engineConfig = OkHttpConfig()
    engineConfig.config = ModuleBlock(10) as (okhttp3.OkHttpClient.Builder) -> Unit
    engineConfig.clientCacheSize = 10
    engineBlock.invoke(engineConfig)
    val engine = OkHttpEngine(engineConfig)
    val client = HttpClient(engine, config)
    // The !! throws when the client's context has no Job.
    val job = client.coroutineContext.get(Job)!!
    // Closes the engine when the client's Job completes normally, fails or is cancelled.
    job.invokeOnCompletion { engine.close() }
    return client
}

/**
 * Returns null when the header is absent. A present value that is not a decimal number makes
 * toLong throw NumberFormatException.
 */
fun contentLength(message: io.ktor.http.HttpMessage): Long? {
    val headers = message.headers
    val value = headers.get("Content-Length")
    if (value != null) {
        return value.toLong()
    }
    return null
}

/**
 * Returns null when the header is absent. A present value goes to ContentType.parse, and its
 * errors propagate.
 */
fun contentType(message: io.ktor.http.HttpMessageBuilder): io.ktor.http.ContentType? {
    val headers = message.headers
    val value = headers.get("Content-Type")
    if (value != null) {
        return io.ktor.http.ContentType.parse(value)
    }
    return null
}

fun failureOf(exception: Throwable): Failure {
    return Failure(exception)
}

/**
 * One DispatchException wrapper is removed, so the continuation receives the inner error. The same error is
 * both delivered and thrown.
 */
fun resumeWithFailure(continuation: wo.d_2<*>, cause: Throwable): Nothing {
    var error = cause
    if (error is kotlinx.coroutines.DispatchException) {
        error = error.cause
    }
    (continuation as wo.d_2<Any?>).resumeWith(Result(failureOf(error)))
    // Throwing after resuming unwinds the caller as well, which is how startCancellable's
    // exception reaches its own caller.
    throw error
}

/**
 * Strings bypass the encoder and use only its charset, and skip the substring when the range
 * covers the whole string. Other CharSequences go through encoder.encode.
 */
fun encodeToBytes(encoder: CharsetEncoder, input: CharSequence, start: Int, end: Int): ByteArray {
    if (input is String) {
        if (start == 0) {
            if (end == input.length) {
                return input.toByteArray(encoder.charset())
            }
        }
        return input.substring(start, end).toByteArray(encoder.charset())
    }
    val buffer = encoder.encode(CharBuffer.wrap(input, start, end))
    var bytes: ByteArray? = null
    // The backing array is returned as is only when it starts at offset 0 and holds exactly the
    // encoded bytes. Otherwise the remaining bytes are copied into a new array.
    if (buffer.hasArray() && buffer.arrayOffset() == 0) {
        val array = buffer.array()
        if (array.size == buffer.remaining()) {
            bytes = array
        }
    }
    if (bytes == null) {
        val copy = ByteArray(buffer.remaining())
        buffer.get(copy)
        return copy
    }
    return bytes
}

/**
 * Compares the packed longs bit for bit, so values are equal only if every packed field matches.
 */
fun packedEquals(first: Long, second: Long): Boolean {
    return first == second
}

// Cube root from a bit-level estimate, refined by two Newton steps
fun fastCbrt(value: Float): Float {
    // Dividing the raw bits by three gives a rough start. Each following line is a Newton step x −
    // (x − v/x²)/3 toward x³ = v, so for 8 the result lands close to 2.
    val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
    val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
    return refined - (refined - value / (refined * refined)) * 0.33333334f
}

/**
 * For example, take min width 0, max width 300, softWrap on and width 120.4. ceil gives 121, which
 * lies inside 0..300, so the result allows widths 0 to 121 and heights 0 to the incoming max
 * height. With softWrap off and overflow 1, the limit is Int.MAX_VALUE.
 */
fun finalConstraints(width: Float, overflow: Int, constraints: Long, softWrap: Boolean): Long {
    // The width limit applies only when softWrap is on or overflow is 2, 4 or 5, and
    // the constraints have a bounded width; otherwise it is Int.MAX_VALUE.
    val maxWidth = if ((!softWrap && overflow != 2 && overflow != 4 && overflow != 5) || !Constraints(constraints).hasBoundedWidth) {
        Int.MAX_VALUE
    } else {
        Constraints(constraints).maxWidth
    }
    return constraintsPreferWidth(
        0,
        if (Constraints(constraints).minWidth != maxWidth) {
            ceil(width).toInt().coerceIn(Constraints(constraints).minWidth, maxWidth)
        } else {
            maxWidth
        },
        0,
        Constraints(constraints).maxHeight
    )
}

// Keeps the height and caps the width so both fit into the packed constraint bits
fun constraintsPreferHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    var cap = 262142
    val cappedMinHeight = Math.min(minHeight, 262142)
    val cappedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
    val size = if (cappedMaxHeight == Int.MAX_VALUE) cappedMinHeight else cappedMaxHeight
    // size is the capped max height, or the min height when the max is unbounded. Below 8191 the
    // width cap stays 262142, below 32767 it is 65534, below 65535 it is 32766, and otherwise it
    // is 8190. For example, maxHeight 40000 caps the width at 32766.
    if (size >= 8191) {
        cap = when {
            size < 32767 -> 65534
            size < 65535 -> 32766
            size < 262143 -> 8190
            else -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
        }
    }
    // Int.MAX_VALUE passes through as unbounded. The min width is capped by the same value.
    val cappedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(cap, maxWidth) else Int.MAX_VALUE
    return Constraints(Math.min(cap, minWidth), cappedMaxWidth, cappedMinHeight, cappedMaxHeight).value
}

// Keeps the width and caps the height so both fit into the packed constraint bits
fun constraintsPreferWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    var cap = 262142
    val cappedMinWidth = Math.min(minWidth, 262142)
    val cappedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
    val size = if (cappedMaxWidth == Int.MAX_VALUE) cappedMinWidth else cappedMaxWidth
    if (size >= 8191) {
        cap = when {
            size < 32767 -> 65534
            size < 65535 -> 32766
            size < 262143 -> 8190
            else -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
        }
    }
    val cappedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(cap, maxHeight) else Int.MAX_VALUE
    return Constraints(cappedMinWidth, cappedMaxWidth, Math.min(cap, minHeight), cappedMaxHeight).value
}

fun charsetName(charset: Charset): String {
    return charset.name()
}

/**
 * Returns serializer unchanged when its descriptor is already nullable, so it is not wrapped
 * twice.
 */
fun nullableSerializer(serializer: uq.b_2): uq.b_2 {
    if (serializer.descriptor.isNullable) {
        return serializer
    }
    return (serializer as kotlinx.serialization.KSerializer<Any>).nullable
}

/**
 * Null values add no header. append keeps earlier values for the same key instead of replacing
 * them.
 */
fun header(builder: HttpRequestBuilder, key: String, value: Any?) {
    if (value != null) {
        builder.headers.append(key, value.toString())
    }
}

/**
 * Fraction 0 gives start, 1 gives stop, and values outside 0..1 extrapolate. For example, lerp(2f,
 * 6f, 0.25f) is 3f.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float {
    return fraction * stop + (1 - fraction) * start
}

/**
 * The difference is scaled as a double and Math.round rounds halves up, so lerp(0, 10, 0.25f)
 * gives round(2.5) = 3.
 */
fun lerp(start: Int, stop: Int, fraction: Float): Int {
    return start + Math.round((stop - start).toDouble() * fraction).toInt()
}

/**
 * Appends to the URL query parameters the same way header does, skipping null values and keeping
 * earlier values for the key.
 */
fun parameter(builder: HttpRequestBuilder, key: String, value: Any?) {
    if (value != null) {
        builder.url.parameters.append(key, value.toString())
    }
}

fun resolveLineHeightPx(lineHeight: Long, fontSizePx: Float, density: Density): Float {
    val type = y3.o_2.b(lineHeight)
    val factor: Float
    if (y3.p_2.a(type, 4294967296L)) {
        // When the font scale is at most 1.05, or NaN, the first type converts straight to pixels.
        // Above that, the height is kept as a ratio to the font size, e.g. 24 against a converted
        // font size of 20 gives 1.2 × fontSizePx.
        if (!(density.fontScale > 1.05)) {
            return with(density) { TextUnit(lineHeight).toPx() }
        }
        // fontSizePx is converted back through density so that the ratio compares values in the
        // same unit.
        val fontSize = with(density) { fontSizePx.toSp() }.packedValue
        factor = y3.o_2.c(lineHeight) / y3.o_2.c(fontSize)
    } else {
        // Any type other than the two handled yields NaN instead of a pixel height.
        if (!y3.p_2.a(type, 8589934592L)) {
            return Float.NaN
        }
        // For the second type the stored value is already the multiplier, so 1.5 with fontSizePx
        // 20 gives 30.
        factor = y3.o_2.c(lineHeight)
    }
    return factor * fontSizePx
}
