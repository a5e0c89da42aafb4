/*
 * Collects static helpers for a day-cycle sky, index and range checks, serializer lookups,
 * drawable rasterising, a Compose local provider, an alarm PendingIntent and a byte channel. The
 * day-cycle path runs from interpolateColorScheme to easeInTimingValue, which turns a day fraction
 * in [0, 1] into a per-phase progress, and then to blendColor for each of eight palette colours.
 * drawableToBitmap returns a BitmapDrawable's own bitmap when its config and scale already fit,
 * and otherwise draws the drawable into a new bitmap. The class also declares two abstract
 * callbacks for subclasses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util5

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import app.functions.Modifier
import app.menu2.CacheRepository
import app.theme3.ColorPalette
import app.theme3.ColorScheme
import app.util2.CommonUtils
import app.weather.SunriseSunsetTimes
import com.facebook.internal.l0_2
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.writer
import app.compose.y4_2
import ui.draggable.m0_2
import p1.h1_2
import p1.p1_2
import p1.v0_2
import p1.y_2
import p1.z0_2
import ta.f_2
import ta.g_2
import ta.c
import yq.a
import yq.b
import yq.c
import wallpapers.rewards_chest.broadcast_receivers.FreeChestsAlarmReceiver
import kotlinx.serialization.descriptors.SerialDescriptor
import x1.d_2
import yq.q1_2
import yq.y1_2
import za.l
import zp.d1_2
import java.util.Locale
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

abstract class MiscUtils {

    companion object {

        @JvmStatic
        @Composable
        fun ProvideContent(modifier: Modifier, provider: p1_2<z0.c_2>, content: d_2) {
            val block = CacheRepository.a
            // remember with no keys creates this state once per call site and keeps it across
            // recompositions.
            val state = remember {
                h1_2(null, v0_2.d) as z0_2
            }
            val c = rememberLocalState(block)
            // Binds provider to c for the composable passed as the second argument, so it reads
            // the same instance that rememberLocalState returned.
            CompositionLocalProvider(
                provider provides c,
                m0_2(modifier, state, content, c)
            )
        }

        @JvmStatic
        @Composable
        fun rememberLocalState(block: d_2): z0.c_2 {
            // Keyed on block: recompositions with the same block reuse the instance, and a
            // different block creates a new one.
            val c = remember(block) {
                z0.c_2(block)
            }
            // The effect is keyed on c, so it is disposed and restarted whenever c is recreated;
            // its argument is also remembered per c.
            DisposableEffect(c, remember(c) { y4_2(c, 25) })
            return c
        }

        @JvmStatic
        fun createFreeChestAlarmIntent(context: Context): PendingIntent {
            val intent = Intent(context, FreeChestsAlarmReceiver::class.java)
                .setAction("action_update_free_chest")
            // Request code 0 with the same explicit intent and action gives an equal PendingIntent
            // on every call, so one result can cancel an alarm set with another.
            // FLAG_UPDATE_CURRENT reuses the existing one, and a mutability flag is required on
            // Android 12 and later.
            return PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        // Функция плавного изменения с 4 фазами
        @JvmStatic
        fun easeInTiming(progress: Float, times: SunriseSunsetTimes): Float {
            // error() throws IllegalStateException for any progress outside [0, 1], including NaN
            // only if a comparison is true, which it never is, so NaN falls through.
            if (progress < 0f || progress > 1f) {
                error("Wrong time argument")
            } else {
                val sunrise = times.sunrise
                val sunset = times.sunset
                val midpoint = times.midpoint
                // Each phase ramps from 0 to 1 over its own span, so the output drops back to 0 at
                // each boundary. With sunrise 0.25, midpoint 0.5 and progress 0.125, the result is
                // 0.5^5 = 0.03125; at 0.375 it is sqrt(0.5) ≈ 0.707. The phases assume sunrise ≤
                // midpoint ≤ sunset.
                return when {
                    progress < sunrise -> (progress / sunrise).pow(5f) // 1 фаза: плавное изменение
                    progress < midpoint -> sqrt((progress - sunrise) / (midpoint - sunrise)) // 2 фаза: плавное изменение
                    progress < sunset -> ((progress - midpoint) / (sunset - midpoint)).pow(5f) // 3 фаза: плавное изменение
                    else -> sqrt((progress - sunset) / (1f - sunset)) // 4 фаза: плавное изменение
                }
            }
        }

        // Функция плавного изменения с 4 фазами
        @JvmStatic
        fun easeInTimingValue(progress: Float, times: SunriseSunsetTimes): Float {
            // Same four-phase curve as easeInTiming but split at dayStart and dayEnd. It returns
            // -1 instead of throwing when progress is outside [0, 1] or NaN.
            val dayStart = times.dayStart
            val midpoint = times.midpoint
            val dayEnd = times.dayEnd
            return when {
                progress >= 0f && progress < dayStart -> (progress / dayStart).pow(
                    5f
                ) // 1 фаза: плавное изменение
                progress >= dayStart && progress < midpoint -> sqrt((progress - dayStart) / (midpoint - dayStart)) // 2 фаза: плавное изменение
                progress >= midpoint && progress < dayEnd -> ((progress - midpoint) / (dayEnd - midpoint)).pow(
                    5f
                ) // 3 фаза: плавное изменение
                // progress 1 lands here and gives 1 when dayEnd < 1.
                progress >= dayEnd && progress <= 1f -> sqrt((progress - dayEnd) / (1f - dayEnd)) // 4 фаза: плавное изменение
                else -> -1f
            }
        }

        // Fails unless 0 <= [index] < [size].
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        // Fails unless 0 <= [index] <= [size].
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        // Fails unless 0 <= [fromIndex] <= [toIndex] <= [size].
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are tested before order. fromIndex 5, toIndex 3, size 2 throws
            // IndexOutOfBoundsException; fromIndex 3, toIndex 2, size 5 throws
            // IllegalArgumentException.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException(
                    CommonUtils.newBuilderMixed(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ").append(size).toString()
                )
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * When module.a finds nothing for the class name, the result comes from y1_2.d, which gets
         * that name and module.c().
         */
        @JvmStatic
        fun serializerOrThrow(
            module: yq.b_2, type: CompositeDecoder, className: String?
        ): uq.b_2 =
            module.a(type, className) ?: y1_2.d(className, module.c())

        /**
         * The name passed on is the class's simpleName, or the KClass's string form when
         * simpleName is null, as for anonymous classes.
         */
        @JvmStatic
        fun serializerOrThrowForValue(
            module: yq.b_2,
            valueType: Encoder,
            value: Any,
        ): uq.b_2 =
            module.b(valueType, value) ?: y1_2.d(value::class.let { it.simpleName ?: "$it" }, module.c())

        @JvmStatic
        fun validateDescriptor(callback: fu.f_2, descriptor: SerialDescriptor) {
            getKClass(descriptor)
        }

        /**
         * Unwraps nested q1_2 descriptors through their a field until it reaches a wq.b_2, whose b
         * is returned; any other descriptor gives null.
         */
        @JvmStatic
        fun getKClass(descriptor: SerialDescriptor): op.c_2? = when (descriptor) {
            is wq.b_2 -> descriptor.b
            is q1_2 -> getKClass(descriptor.a)
            else -> null
        }

        @JvmStatic
        fun interpolateColorScheme(time: Float, times: SunriseSunsetTimes, scheme: ColorScheme): ColorPalette {

            val dayStart = times.dayStart
            val midpoint = times.midpoint
            val dayEnd = times.dayEnd

            // Phases go night→blue→sky→sunset→night. Each phase's progress reaches nearly 1 at its
            // end and restarts at 0 in the next phase, where the old end palette is the new start
            // palette, so colours stay continuous across boundaries. Times outside [0, 1] or NaN
            // give plain night with progress 0.
            val (startPalette, endPalette, progress) = when {
                time < dayStart && time >= 0f -> Triple(
                    scheme.getNightPalette(),
                    scheme.getBluePalette(),
                    easeInTimingValue(time, times)
                )

                time < midpoint && time >= dayStart -> Triple(
                    scheme.getBluePalette(),
                    scheme.getSkyPalette(),
                    easeInTimingValue(time, times)
                )

                time < dayEnd && time >= midpoint -> Triple(
                    scheme.getSkyPalette(),
                    scheme.getSunsetPalette(),
                    easeInTimingValue(time, times)
                )

                time <= 1f && time >= dayEnd -> Triple(
                    scheme.getSunsetPalette(),
                    scheme.getNightPalette(),
                    easeInTimingValue(time, times)
                )

                else -> Triple(scheme.getNightPalette(), scheme.getNightPalette(), 0f)
            }

            // Each of the eight colours is blended on its own with the same progress.
            return ColorPalette(
                blendColor(progress, startPalette.a, endPalette.a),
                blendColor(progress, startPalette.b, endPalette.b),
                blendColor(progress, startPalette.c, endPalette.c),
                blendColor(progress, startPalette.d, endPalette.d),
                blendColor(progress, startPalette.e, endPalette.e),
                blendColor(progress, startPalette.f, endPalette.f),
                blendColor(progress, startPalette.g, endPalette.g),
                blendColor(progress, startPalette.h, endPalette.h)
            )
        }

        @JvmStatic
        fun blendColor(progress: Float, startColor: Int, endColor: Int): Int {
            // Alpha bytes of both inputs are ignored. Start 0xFF0000, end 0x0000FF, progress 0.25:
            // r = 255 − 255·0.25 = 191.25 → 191, b = 63.75 → 64, giving opaque 0xBF0040.
            val r = (startColor shr 16 and 0xFF) + ((endColor shr 16 and 0xFF) - (startColor shr 16 and 0xFF)) * progress
            val g = (startColor shr 8 and 0xFF) + ((endColor shr 8 and 0xFF) - (startColor shr 8 and 0xFF)) * progress
            val b = (startColor and 0xFF) + ((endColor and 0xFF) - (startColor and 0xFF)) * progress
            // coerceIn keeps channels valid when progress is outside [0, 1], for example -1 from
            // easeInTimingValue passed in directly.
            return android.graphics.Color.argb(
                255,
                r.roundToInt().coerceIn(0, 255),
                g.roundToInt().coerceIn(0, 255),
                b.roundToInt().coerceIn(0, 255)
            )
        }

        @JvmStatic
        fun drawableToBitmap(
            source: Drawable, config: Bitmap.Config?, request: g_2, idealScale: f_2, safeToReuseSource: Boolean
        ): Bitmap {
            if (source is BitmapDrawable) {
                val sourceBitmap = source.bitmap
                val resolvedConfig =
                    if (config != null && !l0_2.A(config)) config else Bitmap.Config.ARGB_8888
                val canReuseBitmap = sourceBitmap.config == resolvedConfig

                if (canReuseBitmap) {
                    // The caller gets the drawable's own Bitmap, not a copy, so any change to it
                    // shows in the drawable too.
                    if (safeToReuseSource) {
                        return sourceBitmap
                    }

                    // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
                    val outputSize = ic.d_2.P(sourceBitmap.width, sourceBitmap.height, request, idealScale, g_2.c)
                    val calculatedScale = ic.d_2.Q(
                        sourceBitmap.width,
                        sourceBitmap.height,
                        (outputSize shr 32).toInt(),
                        (outputSize and 0xffffffffL).toInt(),
                        idealScale
                    )
                    // Only an exact scale of 1.0 reuses the source bitmap; any other scale falls
                    // through to a redraw at the new size.
                    if (calculatedScale == 1.0) {
                        return sourceBitmap
                    }
                }
            }

            // Mutate the input drawable so we don't modify the original drawable's bounds.
            val mutableDrawable = source.mutate()

            // Draw the mutated drawable into a new bitmap.
            val width = l.b(mutableDrawable).let { if (it > 0) it else 512 }
            // A non-positive size from l.b or l.a, as for drawables without an intrinsic size,
            // falls back to 512.
            val height = l.a(mutableDrawable).let { if (it > 0) it else 512 }
            val outputSize = ic.d_2.P(width, height, request, idealScale, g_2.c)
            val calculatedScale = ic.d_2.Q(
                width,
                height,
                (outputSize shr 32).toInt(),
                (outputSize and 0xffffffffL).toInt(),
                idealScale
            )
            // Width 100 at scale 1.5 gives 150 pixels; the drawable is stretched to that size
            // rather than cropped.
            val dstWidth = (width * calculatedScale).roundToInt()
            val dstHeight = (height * calculatedScale).roundToInt()
            val bitmap = Bitmap.createBitmap(
                dstWidth,
                dstHeight,
                if (config != null && !l0_2.A(config)) {
                    config
                } else {
                    Bitmap.Config.ARGB_8888
                },
            )

            // Draw the drawable into the bitmap.
            val bounds = mutableDrawable.bounds
            // mutate() can return the same instance, so the bounds are saved here and restored
            // after drawing to leave other users of the drawable unaffected.
            val oldLeft = bounds.left
            val oldTop = bounds.top
            val oldRight = bounds.right
            val oldBottom = bounds.bottom
            mutableDrawable.setBounds(0, 0, dstWidth, dstHeight)
            mutableDrawable.draw(Canvas(bitmap))
            mutableDrawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)

            return bitmap
        }

        @JvmStatic
        fun readWithTimeout(`in`: ByteReadChannel, context: wo.i_2, timeout: Long?, buffer: kn.b_2?): ByteReadChannel {
            val coroutine = vn.a_2(`in`, buffer, timeout, null);
            // Launches a writer coroutine in d1_2.b with context and autoFlush true, so each write
            // is visible to the reader at once. The caller reads the returned channel, which that
            // coroutine fills from `in`.
            return d1_2.b.writer(context, true, coroutine as suspend WriterScope.() -> Unit).channel as ByteChannel
        }

        @JvmStatic
        fun getLayoutDirection(locale: Locale?): Int {
            // Returns View.LAYOUT_DIRECTION_LTR or View.LAYOUT_DIRECTION_RTL, based on the
            // locale's script.
            return TextUtils.getLayoutDirectionFromLocale(locale)
        }
    }

    /**
     * Subclasses must implement both callbacks; nothing in this class calls them.
     */
    abstract fun onIndexChanged(index: Int)

    abstract fun onTypefaceChanged(typeface: Typeface, isBold: Boolean)
}
