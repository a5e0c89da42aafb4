/*
 * Gathers static helpers in a companion object, beside three abstract methods that each take a
 * continuation argument for subclasses to implement. The plain helpers cover color math, intent
 * clip data, epoch-day date arithmetic, bitmap conversion, packed-float geometry, digit parsing,
 * locale merging, theme color lookup and a few SDK calls. The larger composables (lazyList,
 * surfaceContent, androidViewHost, spinButton) drive the Composer by hand. Each builds a dirty
 * bitmask from per-parameter change checks and keeps objects in remembered slots that start as the
 * p1.m.a marker. Each then registers a lambda through updateScope so recomposition can replay the
 * call with its original arguments. These composables consume composition locals and open groups,
 * so they can only run inside composition. The only mutable shared state is the enabled flag and
 * the cached close icon.
 */
package app.jalrinia

import androidx.compose.foundation.OverscrollEffect
import coil3.request.ImageRequest
import io.ktor.util.reflect.TypeInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.DateTimeUnit
import kotlinx.serialization.json.Json
import androidx.core.content.ContextCompat
import androidx.media3.common.Player
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.TextFieldValue
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.LocaleList
import android.util.TypedValue
import android.view.InputEvent
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.ExtractedText

import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentContainerView

import app.ads.f2_2
import app.ads.o2_2

import com.facebook.appevents.o_2
import com.facebook.i0_2
import com.facebook.internal.a0_2
import com.facebook.internal.l0_2
import com.facebook.j0_2
import com.facebook.s_2
import com.facebook.x_2

import cr.o0_2
import cr.p0_2
import cr.t0_2

import concurrent.l

import androidx.compose.foundation.gestures.Orientation

import app.background.p_2

import i2.v_2

import java.time.DateTimeException
import java.time.LocalDate
import java.util.Locale
import java.util.stream.IntStream

import app.time.c0_2
import app.time.d0_2
import app.time.t_2
import app.time.u_2
import app.time.y_2
import app.time.z_2

import app.di.n0_2

import androidx.compose.foundation.lazy.grid.LazyGridState
import wallpapers.fluid.effects.e0_2
import wallpapers.fluid.effects.q_2

import app.wallpaper.core.c1_2

import org.json.JSONException

import p1.q2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import p1.v0_2
import p1.z0_2

import y2.j_2
import androidx.compose.ui.layout.ContentScale
import y2.m1_2
import androidx.compose.ui.layout.LayoutCoordinates

import zp.f0_2

/**
 * Subclasses supply the three abstract operations. Every helper lives in the companion, so callers
 * never need an instance to use them.
 */
abstract class UiHelpers {
    companion object {
        /** The current time of day in the system time zone (the argument only picks this helper). */
        @JvmStatic
        fun currentDateTime(@Suppress("UNUSED_PARAMETER") type: app.time.TimeOfDay.Companion): app.time.TimeOfDay =
            app.time.TimeOfDay(java.time.LocalTime.now())

        /**
         * This flag is returned unchanged by isEnabled and starts false. Code that needs to turn
         * it on must assign it directly.
         */
        var enabled: Boolean = false

        /**
         * Holds the close icon after the first read of closeIcon builds it. It stays null until
         * then, and later reads return this same object.
         */
        var cachedCloseIcon: ImageVector? = null

        /**
         * The result of the thread-local get is cast to a non-null type, so a null value for the
         * current thread makes the cast throw instead of returning null.
         */
        fun getLocalState(): o2_2 {
            val threadLocal = o2_2.f
            return threadLocal.get() as o2_2
        }

        /**
         * Reports a color as light when its CIE Y value, on a 0 to 100 scale, is above 50. Alpha
         * is ignored, and the int 0 returns false straight away. Opaque white gives a linear value
         * of 1.0 for every channel, so Y = (0.2126 + 0.7152 + 0.0722) × 100 = 100, which is light.
         * A mid gray with channels of 128 gives about 0.216 per channel, so Y ≈ 21.6, which is not
         * light.
         */
        fun isLightColor(color: Int): Boolean {
            if (color != 0) {
                // Each thread reuses its own three-slot scratch array. The array is created and
                // stored on first use, so repeated calls on one thread allocate nothing.
                val threadLocal = p4.a_2.a
                var dArr = threadLocal.get() as DoubleArray?
                if (dArr == null) {
                    dArr = DoubleArray(3)
                    threadLocal.set(dArr)
                }
                val redVal = Color.red(color)
                val greenVal = Color.green(color)
                val blueVal = Color.blue(color)
                if (dArr.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                } else {
                    // Turns sRGB into linear light. Values below 0.04045 are divided by 12.92, and
                    // larger ones go through the 2.4 power curve. For example, a channel of 10
                    // gives 10/255 ≈ 0.0392, which is on the linear side and becomes about
                    // 0.00304.
                    var d = redVal / 255.0
                    d = if (d < 0.04045) {
                        d / 12.92
                    } else {
                        Math.pow((d + 0.055) / 1.055, 2.4)
                    }
                    var d2 = greenVal / 255.0
                    d2 = if (d2 < 0.04045) {
                        d2 / 12.92
                    } else {
                        Math.pow((d2 + 0.055) / 1.055, 2.4)
                    }
                    var d3 = blueVal / 255.0
                    d3 = if (d3 < 0.04045) {
                        d3 / 12.92
                    } else {
                        Math.pow((d3 + 0.055) / 1.055, 2.4)
                    }
                    // Only the middle row, Y, takes part in the decision. X and Z are written into
                    // the scratch array alongside it.
                    dArr[0] = (0.4124 * d + 0.3576 * d2 + 0.1805 * d3) * 100.0
                    val d4 = (0.2126 * d + 0.7152 * d2 + 0.0722 * d3) * 100.0
                    dArr[1] = d4
                    dArr[2] = (0.0193 * d + 0.1192 * d2 + d3 * 0.9505) * 100.0
                    // The comparison is strict, so a color whose Y is exactly 50 counts as not
                    // light.
                    if (d4 / 100.0 > 0.5) {
                        return true
                    }
                }
            }
            return false
        }

        fun isEnabled(): Boolean = enabled

        /**
         * Replaces the overlay's alpha with round(alpha(overlay) × alpha) before handing the
         * result to p4.a_2.e. That result and baseColor then go to p4.a_2.c. For example, an
         * overlay alpha of 200 with a factor of 0.5 becomes 100. Factors above 1 can push the
         * product past 255.
         */
        fun scaleColorAlpha(
            alpha: Float,
            baseColor: Int,
            overlayColor: Int,
        ): Int {
            val blendedAlpha =
                p4.a_2.e(overlayColor, Math.round(Color.alpha(overlayColor) * alpha))
            return p4.a_2.c(blendedAlpha, baseColor)
        }

        /**
         * The list must not be empty, because index 0 is read without a check. The first ClipData
         * item carries the intent's text extra, its HTML text extra and the first URI together.
         * Every later URI gets its own URI-only item. The single MIME type entry is the intent's
         * type, which may be null.
         */
        fun setClipDataFromUris(
            intentData: Intent,
            urisToLaunch: ArrayList<Uri>,
        ) {
            val charSeq = intentData.getCharSequenceExtra(
                "android.intent.extra.TEXT",
            )
            val htmlText = intentData.getStringExtra(
                "android.intent.extra.HTML_TEXT",
            )
            val firstUri = urisToLaunch[0]

            val clipData = ClipData(
                null,
                arrayOf(
                    intentData.type,
                ),
                ClipData.Item(
                    charSeq,
                    htmlText,
                    null,
                    firstUri,
                ),
            )
            // With one URI, subList(1, 1) is empty and no extra items are added. With three URIs,
            // two more items follow the first.
            for (uri in urisToLaunch.subList(1, urisToLaunch.size)) {
                clipData.addItem(
                    ClipData.Item(
                        uri,
                    ),
                )
            }
            // Adding flag 1 (Intent.FLAG_GRANT_READ_URI_PERMISSION) lets the receiving app read
            // every URI placed in the clip data, not only the first one.
            intentData.clipData = clipData
            intentData.addFlags(1)
        }

        fun toSystemZone(clock: y_2): z_2 {
            val zone: d0_2 = c0_2.a()
            return jp.a_2.E0(rp.f_2.a.i(), zone).b()
        }

        /**
         * An input of 0 returns null without calling e4.e_2.c. Otherwise the index from e4.e_2.c
         * picks a mode in the order listed, from 0 for CLEAR to 17 for LIGHTEN. Any index outside
         * 0 to 17 also returns null.
         */
        fun toPorterDuffMode(androidBlendMode: Int): PorterDuff.Mode? {
            if (androidBlendMode != 0) {
                return when (e4.e_2.c(androidBlendMode)) {
                    0 -> {
                        PorterDuff.Mode.CLEAR
                    }
                    1 -> {
                        PorterDuff.Mode.SRC
                    }
                    2 -> {
                        PorterDuff.Mode.DST
                    }
                    3 -> {
                        PorterDuff.Mode.SRC_OVER
                    }
                    4 -> {
                        PorterDuff.Mode.DST_OVER
                    }
                    5 -> {
                        PorterDuff.Mode.SRC_IN
                    }
                    6 -> {
                        PorterDuff.Mode.DST_IN
                    }
                    7 -> {
                        PorterDuff.Mode.SRC_OUT
                    }
                    8 -> {
                        PorterDuff.Mode.DST_OUT
                    }
                    9 -> {
                        PorterDuff.Mode.SRC_ATOP
                    }
                    10 -> {
                        PorterDuff.Mode.DST_ATOP
                    }
                    11 -> {
                        PorterDuff.Mode.XOR
                    }
                    12 -> {
                        PorterDuff.Mode.ADD
                    }
                    13 -> {
                        PorterDuff.Mode.MULTIPLY
                    }
                    14 -> {
                        PorterDuff.Mode.SCREEN
                    }
                    15 -> {
                        PorterDuff.Mode.OVERLAY
                    }
                    16 -> {
                        PorterDuff.Mode.DARKEN
                    }
                    17 -> {
                        PorterDuff.Mode.LIGHTEN
                    }
                    else -> {
                        null
                    }
                }
            }
            return null
        }

        fun applyWindowInsets(
            listener: View.OnApplyWindowInsetsListener,
            view: FragmentContainerView,
            insets: WindowInsets,
        ): WindowInsets {
            // Forwards straight to the listener, so whatever insets the listener consumes or
            // returns reach the caller unchanged.
            return listener.onApplyWindowInsets(view, insets)
        }

        /**
         * Adds amount × unit.b days by way of epoch days. For example, an amount of 3 with a
         * unit.b of 7 moves the date forward by 21 days. Multiplying and adding with the exact
         * methods stops a wrapped Long from landing silently on a wrong date.
         */
        fun plusUnits(date: t_2, amount: Int, unit: DateTimeUnit.DayBased): t_2 {
            val unitsToAdd = amount.toLong()
            val currentDate = date.b
            val newDateTime: LocalDate
            try {
                val totalDaysToAdd = Math.multiplyExact(unitsToAdd, unit.b.toLong())
                val newDay = Math.addExact(currentDate.toEpochDay(), totalDaysToAdd)
                val minDay = u_2.a
                val maxDay = u_2.b
                // Both ends of the range from u_2.a to u_2.b are inclusive, so a day exactly on
                // either limit is accepted.
                if (newDay in minDay..maxDay) {
                    newDateTime = LocalDate.ofEpochDay(newDay)
                } else {
                    throw DateTimeException(
                        m5.a_2.m(newDay, "The resulting day ", " is out of supported LocalDate range."),
                    )
                }
            } catch (ex: Exception) {
                // Overflow from the exact arithmetic and the range DateTimeException are both
                // rethrown as one DateTimeArithmeticException that keeps the original as its
                // cause. Any other exception passes through unchanged.
                if (ex is DateTimeException || ex is ArithmeticException) {
                    throw kotlinx.datetime.DateTimeArithmeticException("The result of adding $unitsToAdd of $unit to $date is out of LocalDate range.", ex)
                }
                throw ex
            }
            return t_2(newDateTime)
        }

        /**
         * With a null base and null keys the result is null. With a null base and one key, the
         * map's own value is returned as is, and it may be null. With several keys, a fresh a8.h_2
         * receives a(entries[key]) in key order, and missing keys pass null. For example, keys of
         * x and y call a(entries[x]) and then a(entries[y]). A non-null base is mutated in place
         * and returned. An empty keys array returns base untouched.
         */
        fun mergeSelections(
            base: a8.h_2?,
            keys: Array<String>?,
            entries: Map<String, a8.h_2?>,
        ): a8.h_2? {
            if (base == null) {
                if (keys == null) {
                    return null
                }
                if (keys.size == 1) {
                    return entries[keys[0]]
                }
                if (keys.size > 1) {
                    val result = a8.h_2()
                    for (key in keys) {
                        result.a(entries[key])
                    }
                    return result
                }
            } else if (keys != null && keys.size == 1) {
                base.a(entries[keys[0]])
                return base
            } else if (keys != null && keys.size > 1) {
                for (key in keys) {
                    base.a(entries[key])
                }
            }
            return base
        }

        /**
         * Mode 0 is Context.MODE_PRIVATE. Nothing is written unless all three keys are present
         * with non-null values, so a partial map is a silent no-op. Each value is stored through
         * toString(). The apply() call commits the edit to memory at once and writes it to disk in
         * the background.
         */
        fun saveJalriNiaSettings(settings: HashMap<String, Any?>) {
            val sharedPreferences: SharedPreferences? = s_2.a()
                .getSharedPreferences("com.facebook.sdk.JalriNiaSavedCredentials", 0)
            if (sharedPreferences != null) {
                // The lookups read the untyped map, so values that are not strings, such as
                // numbers, are stored as their string form.
                val datasetId = settings["dataset_id"]
                val endpoint = settings["endpoint"]
                val accessKey = settings["access_key"]
                if (datasetId != null && endpoint != null && accessKey != null) {
                    val editor = sharedPreferences.edit()
                    editor.putString("dataset_id", datasetId.toString())
                    editor.putString("endpoint", endpoint.toString())
                    editor.putString("access_key", accessKey.toString())
                    editor.apply()
                    // The access key is masked so that it never reaches the log
                    a0_2.c.l(
                        com.facebook.h0_2.APP_EVENTS,
                        "yb.b",
                        " \n\nSaving Jalrinia settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ",
                        datasetId,
                        endpoint,
                        "****",
                    )
                }
            }
        }

        /**
         * Builds a copy of the response through its builder. The copy's field g is set to dr.a_2,
         * made only from the original body's content type and content length. Every other builder
         * field keeps the response's values.
         */
        fun withoutBody(response: p0_2): p0_2 {
            val builder: o0_2 = response.o()
            val body: t0_2 = response.h
            builder.g = dr.a_2(body.contentType(), body.contentLength())
            return builder.a()
        }

        /**
         * Here alpha holds the intrinsic width and contextContent the intrinsic height. A
         * BitmapDrawable whose bitmap already has that size returns that same bitmap object, and a
         * different size gets a filtered scaled copy. Any other drawable is drawn into a new
         * ARGB_8888 bitmap. Drawables with no intrinsic size report -1, which makes
         * Bitmap.createBitmap throw.
         */
        fun drawableToBitmap(drawable: Drawable): Bitmap {
            val alpha = drawable.intrinsicWidth
            val contextContent = drawable.intrinsicHeight
            if (drawable is BitmapDrawable) {
                val bitmapDrawable = drawable
                if (bitmapDrawable.bitmap != null) {
                    if (alpha == bitmapDrawable.bitmap.width && contextContent == bitmapDrawable.bitmap.height) {
                        return bitmapDrawable.bitmap
                    }
                    return Bitmap.createScaledBitmap(bitmapDrawable.bitmap, alpha, contextContent, true)
                }
                throw IllegalArgumentException("bitmap is null")
            }
            // The bounds are saved first because drawing uses the bounds. They are restored after
            // the draw, so the caller's layout of the drawable is left unchanged.
            val backup = drawable.bounds
            val left = backup.left
            val top = backup.top
            val right = backup.right
            val bottom = backup.bottom
            val bitmap = Bitmap.createBitmap(alpha, contextContent, Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, alpha, contextContent)
            drawable.draw(Canvas(bitmap))
            drawable.setBounds(left, top, right, bottom)
            return bitmap
        }

        /**
         * Maps two corners of the bounds from m1_2.e through coordinates.j: bounds.f() and the
         * point built from c and d. Both results go to o_2.m. Each point is a Long with the x
         * float's raw bits in the high 32 bits and the y float's bits in the low 32 bits, the same
         * layout containsOffset reads.
         */
        fun toScreenRect(coordinates: LayoutCoordinates): h2.c_2 {
            val bounds = m1_2.e(coordinates)
            val offsetFloats = coordinates.j(bounds.f())
            val cC = bounds.c
            val dD = bounds.d
            // The mask on the low word matters because toLong() sign-extends. A negative y such as
            // -1f has raw bits 0xBF800000, and without the mask its sign extension would fill the
            // high word and wipe out x.
            val offsetFloats1 = coordinates.j((cC.toRawBits().toLong() shl 32) or (dD.toRawBits().toLong() and 0xffffffffL))
            return o_2.m(offsetFloats, offsetFloats1)
        }

        /**
         * Bit 4 of defaults swaps the modifier for b2.r_2.b. Without that bit, a null modifier is
         * passed on as null. The image loader is built from the composition's LocalContext. The
         * final mask works out to 0x30 or (changed and 0x380000): shifting left by 3 and right by
         * 3 restores the same bits, and the 0x30 shifted down falls outside the mask. For example,
         * a changed of 0x100000 gives 0x100030.
         */
        fun asyncImage(
            model: Any?,
            modifier: Modifier?,
            contentScale: ContentScale,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val resolvedModifier = if ((defaults and 4) != 0) b2.r_2.b else modifier
            val alignment = b2.d_2.f
            val imageLoader = ea.w_2.a(composer.consume(androidx.compose.ui.platform.LocalContext) as Context)
            va.a_2.a(
                ga.a_2(model, composer.consume(fa.r_2.a) as fa.b_2, imageLoader),
                resolvedModifier,
                fa.i_2.w,
                null,
                alignment,
                contentScale,
                composer,
                0x30 or (0x380000 and ((((changed shl 3) and 0x1c00000) or 0x30) shr 3)),
                0,
            )
        }

        /**
         * The callbacks are wrapped in aq.c_2 only when at least one of them is non-null, and
         * otherwise null is passed. The value j_2.g fills the argument position that asyncImage
         * uses for its contentScale.
         */
        fun composeSlotWithCallbacks(
            request: ImageRequest,
            modifier: Modifier,
            firstCallback: hp.c_2<Any?, Any?>?,
            secondCallback: hp.c_2<Any?, Any?>?,
            composer: Composer,
            changed: Int,
        ) {
            val alignment = b2.d_2.f
            val imageLoader = ea.w_2.a(composer.consume(androidx.compose.ui.platform.LocalContext) as Context)
            val shifted = changed shl 3
            // Bits 0x7e of changed stay where they are. Every bit of changed from 7 to 27 moves up
            // three places. For example, a changed of 0x10 gives a dirty of 0x10, a dirty1 of 0x30
            // and, after the next steps, flags of 0x180010.
            val dirty = (changed and 0x7e) or (shifted and 0x1c00) or (shifted and 0xe000) or
                (shifted and 0x70000) or (shifted and 0x380000) or (shifted and 0x1c00000) or
                (shifted and 0xe000000) or (shifted and 0x70000000)
            val dirty1 = ((changed shr 27) and 0xe) or 0x30
            val dirtyShifted = dirty shr 3
            val model = ga.a_2(request, composer.consume(fa.r_2.a) as fa.b_2, imageLoader)
            val callbacks = if (firstCallback == null && secondCallback == null) {
                null
            } else {
                aq.c_2(15, firstCallback, secondCallback)
            }
            // The 0x180000 term is always set. The dirty1 term cannot reach the 0x70000 mask for
            // any value of changed, because its largest value, 0x3e, shifted by 15 only sets bits
            // above that mask.
            val flags = ((dirty1 shl 15) and 0x70000) or ((dirty and 0x70) or (dirtyShifted and 0x380)) or 0x180000
            va.a_2.a(model, modifier, fa.i_2.w, callbacks, alignment, j_2.g, composer, flags, 0)
        }

        /**
         * Renders a vertical lazy layout over a LazyGridState. It first builds dirty bits for
         * twelve parameters plus two constant slots, then remembers several objects in order.
         * Those are an item provider derived from the content and state, a state object for e0_2,
         * a coroutine scope that is never rebuilt, and a q_2 measure policy. Each is rebuilt only
         * when its own inputs report a change. The modifier chain and measure policy then go to
         * n0.z_2.a.
         */
        fun lazyList(
            modifier: Modifier,
            state: LazyGridState,
            itemOptions: m0.f_2,
            padding: j0.m1_2,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            overscroll: OverscrollEffect,
            horizontal: j0.j_2,
            vertical: Arrangement.Horizontal,
            content: hp.c_2<Any?, Any?>,
            composer: Composer,
            changed: Int,
            changed1: Int,
        ) {
            composer.startRestartGroup(708740370)
            // Each parameter has its own 3-bit slot. A slot the caller left at zero is filled with
            // 4 when the composer reports a change and 2 when it reports none. A nonzero slot from
            // the caller is kept. For the modifier slot, for example, a changed modifier gives 4
            // and an equal one gives 2.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // Bit 0x200 in changed switches the itemOptions check from equality (changed) to
                // identity (changedInstance).
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(itemOptions) else composer.changedInstance(itemOptions)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(padding)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // The literals false and true are recorded in their own slots. Later checks can
                // read those slots even though no caller ever supplies those values.
                dirty = dirty or (if (composer.changed(false)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(true)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(flingBehavior)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changed(overscroll)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changed(horizontal)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 6) == 0) {
                changed1 or (if (composer.changed(vertical)) 4 else 2)
            } else {
                changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(content)) 32 else 16)
            }
            // The mask 0x12492493 tests bit 0 and the low flag of each of the ten slots, and
            // 306783378 is 0x12492492. Work is skipped only when every slot reports unchanged, bit
            // 0 is clear, and dirty1 likewise shows both of its slots unchanged.
            if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18, dirty and 1)) {
                composer.startDefaults()
                // This defaults group holds no default expressions, so the skip inside it only
                // keeps the group balanced.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                val shiftedDirty = dirty shr 3
                val stateBits = shiftedDirty and 0xe
                val contentBits = stateBits or (dirty1 and 0x70)
                val contentState = p1.y_2.x(content, composer)
                // A slot value xor 6 exceeds 4 only when the slot is undecided, as in 0, or has
                // its top bit set. Only then is composer.changed(state) asked. A slot of 2 gives
                // false without asking, and a slot of 4 gives true directly.
                val stateChanged = (((contentBits and 0xe) xor 6) > 4 && composer.changed(state)) || (contentBits and 6) == 4
                val emptyMarker = p1.m.a
                var providerSlot = composer.rememberedValue()
                // The provider is also rebuilt on first composition, when the slot still holds the
                // empty marker rather than a stored value.
                if (stateChanged || providerSlot === emptyMarker) {
                    val stateClass = q2_2::class.java
                    val policy = v0_2.e
                    val intervalState = p1.y_2.p(dy.b_2(contentState, 14), policy)
                    val providerState = p1.y_2.p(a10.b_2(19, intervalState, state), policy)
                    // The remembered object is an eq.j_2 built around providerState with the name
                    // "value" and its getter signature. The cast to op.m below depends on that
                    // type.
                    providerSlot = eq.j_2(0, 1, stateClass, providerState, "value", "getValue()Ljava/lang/Object;")
                    composer.updateRememberedValue(providerSlot)
                }
                val itemProvider = providerSlot as op.m
                val scrollBits = stateBits or ((dirty shr 9) and 0x70)
                // The second clause reads the slot that was filled from composer.changed(false),
                // shifted down into bits 0x70. So the state object for e0_2 is rebuilt when either
                // the state or that constant slot changes.
                val scrollChanged = ((((scrollBits and 0xe) xor 6) > 4 && composer.changed(state)) || (scrollBits and 6) == 4) or
                    ((((scrollBits and 0x70) xor 0x30) > 32 && composer.changed(false)) || (scrollBits and 0x30) == 32)
                var semanticSlot = composer.rememberedValue()
                if (scrollChanged || semanticSlot === emptyMarker) {
                    semanticSlot = e0_2(state)
                    composer.updateRememberedValue(semanticSlot)
                }
                val semanticState = semanticSlot as e0_2
                var scopeSlot = composer.rememberedValue()
                // The coroutine scope is created once and never rebuilt, so work launched in it
                // continues across recompositions with different arguments.
                if (scopeSlot === emptyMarker) {
                    scopeSlot = p1.y_2.m(composer)
                    composer.updateRememberedValue(scopeSlot)
                }
                val coroutineScope = scopeSlot as CoroutineScope
                val graphicsContext = composer.consume(f2_2.g) as GraphicsContext
                // A prefetch policy is supplied only when the composition local f2_2.v is false.
                // Otherwise q_2 receives null.
                val prefetchPolicy: n0.h0_2? = if (!(composer.consume(f2_2.v) as Boolean)) c1_2.a else null
                // Repacks the slots into one layout: dirty bits 4 to 18 stay, dirty1's vertical
                // slot moves to 0x380000, and dirty's horizontal slot, 0x70000000, shifted right
                // by 6, lands at 0x1c00000.
                val measureBits = (dirty and 0x7fff0) or ((dirty1 shl 18) and 0x380000) or ((dirty shr 6) and 0x1c00000)
                val stateParamChanged = (((measureBits and 0x70) xor 0x30) > 32 && composer.changed(state)) || (measureBits and 0x30) == 32
                val paramsChanged = ((((measureBits and 0x380) xor 0x180) > 256 && composer.changed(itemOptions)) || (measureBits and 0x180) == 256) or
                    stateParamChanged or
                    ((((measureBits and 0x1c00) xor 0xc00) > 2048 && composer.changed(padding)) || (measureBits and 0xc00) == 2048) or
                    ((((measureBits and 0xe000) xor 0x6000) > 16384 && composer.changed(false)) || (measureBits and 0x6000) == 16384) or
                    ((((measureBits and 0x70000) xor 0x30000) > 131072 && composer.changed(true)) || (measureBits and 0x30000) == 131072) or
                    ((((measureBits and 0x380000) xor 0x180000) > 1048576 && composer.changed(vertical)) || (measureBits and 0x180000) == 1048576)
                // The measure policy is rebuilt when any input slot reports a change or the
                // GraphicsContext instance differs. Otherwise the remembered q_2 is reused, which
                // keeps measurement state between frames.
                val policyChanged = ((((measureBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.changed(horizontal)) || (measureBits and 0xc00000) == 8388608) or
                    paramsChanged or
                    composer.changed(graphicsContext)
                val measureSlot = composer.rememberedValue()
                val measurePolicySlot: Any?
                if (!policyChanged && measureSlot !== emptyMarker) {
                    measurePolicySlot = measureSlot
                } else {
                    measurePolicySlot = q_2(state, padding, itemProvider, itemOptions, horizontal, vertical, coroutineScope, graphicsContext, prefetchPolicy)
                    composer.updateRememberedValue(measurePolicySlot)
                }
                val measurePolicy = measurePolicySlot as n0.e0_2
                val orientation = Orientation.Vertical
                val beyondBoundsModifier: Modifier
                // The two branches use separate replace groups with different keys, so switching
                // userScrollEnabled swaps whole groups instead of misaligning the remembered
                // slots. The m0.g_2 object is rebuilt only when the state changes.
                if (userScrollEnabled) {
                    composer.startReplaceGroup(27343139)
                    val beyondBoundsChanged = ((stateBits xor 6) > 4 && composer.changed(state)) || (shiftedDirty and 6) == 4
                    var beyondBoundsSlot = composer.rememberedValue()
                    if (beyondBoundsChanged || beyondBoundsSlot === emptyMarker) {
                        beyondBoundsSlot = m0.g_2(state)
                        composer.updateRememberedValue(beyondBoundsSlot)
                    }
                    beyondBoundsModifier = androidx.compose.foundation.lazy.layout.a_2.a(
                        beyondBoundsSlot as m0.g_2,
                        state.n,
                        false,
                        orientation,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(27639344)
                    composer.endReplaceGroup()
                    beyondBoundsModifier = b2.r_2.b
                }
                // The modifier chain applies the caller's modifier, then state.k and state.l_3,
                // then the layer built by lazy.layout.a_2.b, then the beyond-bounds modifier and
                // state.m.k, all wrapped by foundation a_2.h with the fling and overscroll
                // arguments.
                n0.z_2.a(
                    itemProvider,
                    androidx.compose.foundation.a_2.h(
                        androidx.compose.foundation.lazy.layout.a_2.b(
                            modifier.f0(state.k).f0(state.l_3),
                            itemProvider,
                            semanticState,
                            orientation,
                            userScrollEnabled,
                            false,
                        ).f0(beyondBoundsModifier).f0(state.m.k),
                        state,
                        orientation,
                        userScrollEnabled,
                        false,
                        flingBehavior,
                        state.f,
                        false,
                        overscroll,
                        null,
                    ),
                    state.o,
                    measurePolicy,
                    composer,
                    0,
                )
            } else {
                composer.skipToGroupEnd()
            }
            // The scope is non-null only when this group can be recomposed. The replay lambda
            // receives the raw changed values, not dirty, so a replayed call recomputes its change
            // checks.
            val scope: ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(m0.h_2(
                    modifier, state, itemOptions, padding, flingBehavior, userScrollEnabled,
                    overscroll, horizontal, vertical, content, changed, changed1,
                ) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        /**
         * A surfaceType of 2 or 1 selects its own trio of h8 factory, update and release lambdas.
         * Each lambda is remembered once, on first composition, and handed to androidViewHost. Any
         * other type closes an empty group and then throws IllegalArgumentException. The call is
         * skipped only when all three slots report unchanged (0x93 masked to 146) and the composer
         * is skipping.
         */
        fun surfaceContent(
            player: Player,
            modifier: Modifier,
            surfaceType: Int,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(12998269)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(player)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(surfaceType)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val emptyMarker = p1.m.a
                when (surfaceType) {
                    2 -> {
                        composer.startReplaceGroup(-316854624)
                        composer.startReplaceGroup(-316852323)
                        var factorySlot = composer.rememberedValue()
                        if (factorySlot === emptyMarker) {
                            factorySlot = h8.e_2.b
                            composer.updateRememberedValue(factorySlot)
                        }
                        val factoryFunction = factorySlot as op.f_2
                        composer.endReplaceGroup()
                        val factory = factoryFunction as hp.c_2<Any?, Any?>
                        composer.startReplaceGroup(-316851093)
                        var updateSlot = composer.rememberedValue()
                        if (updateSlot === emptyMarker) {
                            updateSlot = h8.f_2.b
                            composer.updateRememberedValue(updateSlot)
                        }
                        val updateFunction = updateSlot as op.f_2
                        composer.endReplaceGroup()
                        val onUpdate = updateFunction as hp.e_2<Any?, Any?, Any?>
                        composer.startReplaceGroup(-316849363)
                        var releaseSlot = composer.rememberedValue()
                        if (releaseSlot === emptyMarker) {
                            releaseSlot = h8.g_2.b
                            composer.updateRememberedValue(releaseSlot)
                        }
                        val releaseFunction = releaseSlot as op.f_2
                        composer.endReplaceGroup()
                        androidViewHost(
                            player,
                            modifier,
                            factory,
                            onUpdate,
                            releaseFunction as hp.e_2<Any?, Any?, Any?>,
                            composer,
                            (dirty and 0xe) or 0x6d80 or (dirty and 0x70),
                        )
                        composer.endReplaceGroup()
                    }
                    1 -> {
                        composer.startReplaceGroup(-316862560)
                        composer.startReplaceGroup(-316860259)
                        var factorySlot = composer.rememberedValue()
                        if (factorySlot === emptyMarker) {
                            factorySlot = h8.b_2.b
                            composer.updateRememberedValue(factorySlot)
                        }
                        val factoryFunction = factorySlot as op.f_2
                        composer.endReplaceGroup()
                        val factory = factoryFunction as hp.c_2<Any?, Any?>
                        composer.startReplaceGroup(-316859029)
                        var updateSlot = composer.rememberedValue()
                        if (updateSlot === emptyMarker) {
                            updateSlot = h8.c_2.b
                            composer.updateRememberedValue(updateSlot)
                        }
                        val updateFunction = updateSlot as op.f_2
                        composer.endReplaceGroup()
                        val onUpdate = updateFunction as hp.e_2<Any?, Any?, Any?>
                        composer.startReplaceGroup(-316857299)
                        var releaseSlot = composer.rememberedValue()
                        if (releaseSlot === emptyMarker) {
                            releaseSlot = h8.d_2.b
                            composer.updateRememberedValue(releaseSlot)
                        }
                        val releaseFunction = releaseSlot as op.f_2
                        composer.endReplaceGroup()
                        androidViewHost(
                            player,
                            modifier,
                            factory,
                            onUpdate,
                            releaseFunction as hp.e_2<Any?, Any?, Any?>,
                            composer,
                            (dirty and 0xe) or 0x6d80 or (dirty and 0x70),
                        )
                        composer.endReplaceGroup()
                    }
                    else -> {
                        composer.startReplaceGroup(-316847687)
                        composer.endReplaceGroup()
                        throw IllegalArgumentException("Unrecognized surface type: $surfaceType")
                    }
                }
            }
            val scope: ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(h8.a_2(player, modifier, surfaceType, changed, 0) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        /**
         * Remembers a holder that starts at null, a wrapped factory, a reset lambda and a release
         * lambda bound to that holder, and then hosts the view through viewinterop a_2.a. The
         * player effect is remembered and run through p1.y_2.g only once the holder contains a
         * view. In a composition where it is still null, that block is skipped.
         */
        fun androidViewHost(
            player: Player,
            modifier: Modifier,
            factory: hp.c_2<Any?, Any?>,
            onUpdate: hp.e_2<Any?, Any?, Any?>,
            onRelease: hp.e_2<Any?, Any?, Any?>,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(921581664)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(player)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(factory)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onUpdate)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onRelease)) 16384 else 8192)
            }
            // The value 9362 is 0x2492: all five slots report unchanged and bit 0 is clear. Both
            // that and composer.skipping are needed to skip.
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-1838684430)
                var viewSlot = composer.rememberedValue()
                val emptyMarker = p1.m.a
                if (viewSlot === emptyMarker) {
                    viewSlot = p1.y_2.u(null)
                    composer.updateRememberedValue(viewSlot)
                }
                val viewHolder = viewSlot as z0_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1838681473)
                // The factory slot is compared with 256 exactly, so the wrapper is rebuilt only
                // when that slot says changed. Callers that fill the slot with 0x180, as
                // surfaceContent does, keep the first wrapper.
                val factoryChanged = (dirty and 0x380) == 256
                var factorySlot = composer.rememberedValue()
                if (factoryChanged || factorySlot === emptyMarker) {
                    factorySlot = dx.a_2(factory, 12)
                    composer.updateRememberedValue(factorySlot)
                }
                val viewFactory = factorySlot as hp.c_2<Any?, Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1838680401)
                var resetSlot = composer.rememberedValue()
                if (resetSlot === emptyMarker) {
                    resetSlot = gy.a_2(2)
                    composer.updateRememberedValue(resetSlot)
                }
                val onReset = resetSlot as hp.c_2<Any?, Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1838679846)
                var releaseSlot = composer.rememberedValue()
                if (releaseSlot === emptyMarker) {
                    // This release lambda captures viewHolder itself, not its current value, so it
                    // sees whatever view the holder contains when it runs.
                    releaseSlot = d10.d_2(viewHolder, 5)
                    composer.updateRememberedValue(releaseSlot)
                }
                val onViewRelease = releaseSlot as hp.c_2<Any?, Any?>
                composer.endReplaceGroup()
                androidx.compose.ui.viewinterop.a_2.a(
                    viewFactory,
                    modifier,
                    onReset,
                    null,
                    onViewRelease,
                    composer,
                    (dirty and 0x70) or 0x6180,
                    8,
                )
                val view = viewHolder.value as View?
                if (view != null) {
                    composer.startReplaceGroup(-898425590)
                    // The effect is rebuilt when the player or view instance differs, or when the
                    // release slot (16384) or update slot (2048) reports a change.
                    val effectChanged = composer.changedInstance(player) or composer.changedInstance(view) or
                        ((dirty and 0xe000) == 16384) or ((dirty and 0x1c00) == 2048)
                    var effectSlot = composer.rememberedValue()
                    if (effectChanged || effectSlot === emptyMarker) {
                        effectSlot = p_2(player, view, onUpdate, onRelease, null, 1)
                        composer.updateRememberedValue(effectSlot)
                    }
                    val effect = effectSlot as hp.e_2<Any?, Any?, Any?>
                    composer.endReplaceGroup()
                    p1.y_2.g(view, player, effect, composer)
                }
            }
            val scope: ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(e0.h_2(player, modifier, factory, onUpdate, onRelease, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        /**
         * Unlike the other composables, this one asks the composer about all three parameters
         * whatever the caller passed, and ORs in the caller's changed. The label is a composable
         * lambda under key 386611606 that captures a10.d_2 built from spinVariant.
         */
        fun spinButton(
            spinVariant: gz.a_2,
            onClick: hp.a_2<Any?>,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(719456678)
            val dirty = (if (composer.changed(spinVariant.ordinal)) 4 else 2) or changed or
                (if (composer.changedInstance(onClick)) 32 else 16) or (if (composer.changed(modifier)) 256 else 128)
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val shape = r0.f_2.b(10)
                val label = x1.k_2.c(386611606, a10.d_2(spinVariant, 3), composer)
                // Shifting by three moves the onClick slot from 0x70 to 0xe and the modifier slot
                // from 0x380 to 0x70, matching the first two parameters of oa.g_2.c.
                val shifted = dirty shr 3
                oa.g_2.c(
                    onClick,
                    modifier,
                    false,
                    shape,
                    null,
                    null,
                    null,
                    label,
                    composer,
                    (shifted and 0xe) or 0x30000000 or (shifted and 0x70),
                    500,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope: ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(aw.f_2(changed, 10, spinVariant, onClick, modifier) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        /**
         * Returns null both for an exhausted iterator and for an element that is itself null, so
         * callers cannot tell those two cases apart.
         */
        fun nextOrNull(iterator: Iterator<*>): Any? {
            if (iterator.hasNext()) {
                return iterator.next()
            }
            return null
        }

        /**
         * Callers must pass only ASCII digits in the half-open range from start to end, because
         * each char is used as its code minus 48. For example, "2024" gives 2024, and start equal
         * to end gives 0. Values beyond Int range wrap without any error.
         */
        fun parseDigits(start: Int, end: Int, sequence: CharSequence): Int {
            var result = 0
            var index = start
            while (index < end) {
                result = result * 10 + (sequence[index].code - 48)
                index++
            }
            return result
        }

        // Returns null once the accumulated value overflows
        fun parseDigitsOrNull(start: Int, end: Int, sequence: CharSequence): Int? {
            // For example, "2147483648" reaches 214748364 × 10 + 8, which wraps to -2147483648 and
            // returns null.
            var result = 0
            var index = start
            while (index < end) {
                result = result * 10 + (sequence[index].code - 48)
                if (result < 0) {
                    return null
                }
                index++
            }
            return result
        }

        /**
         * A null from source.a is passed through as null. Any found entry is wrapped in a new
         * a5.j_2 built with the argument 3.
         */
        fun lookupEntry(
            source: pq.a_2,
            key: Any?,
            comparable: Comparable<*>?,
        ): a5.j_2? {
            val entry = source.a(key, comparable)
            if (entry == null) {
                return null
            }
            return a5.j_2(entry, 3)
        }

        /**
         * Reports the whole text on every call: startOffset 0, partialStartOffset -1 and
         * partialEndOffset equal to the text length. The selection ends come from n0_2.g and
         * n0_2.f applied to value.b. Flags are 1, ExtractedText.FLAG_SINGLE_LINE, only when the
         * text holds no newline.
         */
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            val extractedText = ExtractedText()
            val textValue = value.a.c
            extractedText.text = textValue
            extractedText.startOffset = 0
            extractedText.partialEndOffset = textValue.length
            extractedText.partialStartOffset = -1
            val selectionStartValue = value.b
            extractedText.selectionStart = n0_2.g(selectionStartValue)
            extractedText.selectionEnd = n0_2.f(selectionStartValue)
            extractedText.flags = if (!qp.p_2.o0(value.a.c, '\n')) 1 else 0
            return extractedText
        }

        /**
         * Yields UTF-16 units, so a character outside the Basic Multilingual Plane counts as two
         * values here.
         */
        fun getCharStream(element: CharSequence): IntStream {
            return element.chars()
        }

        /**
         * Adds in Long range and checks that narrowing back to Int gives the same number. For
         * example, Int.MAX_VALUE + 1 = 2147483648L narrows to -2147483648, which differs, so the
         * call throws.
         */
        fun checkedAdd(
            a: Int,
            b: Int,
        ): Int {
            val sum = a.toLong() + b
            if (sum != sum.toInt().toLong()) {
                throw ArithmeticException("overflow: checkedAdd($a, $b)")
            }
            return sum.toInt()
        }

        /**
         * Joins surrogate pairs, so a character written with two chars yields one code point here
         * but two values from getCharStream.
         */
        fun getCodePointStream(element: CharSequence): IntStream {
            return element.codePoints()
        }

        /**
         * Returns u4.g_2.b when positionalLocales is null or its b() is true. Otherwise the
         * positional locales are listed first and the selected locales after them. Null entries
         * are dropped, and the LinkedHashSet keeps only the first occurrence of each locale. For
         * example, en, fr followed by fr, de gives en, fr, de.
         */
        fun mergeLocaleLists(
            positionalLocales: u4.g_2?,
            selectedLocales: u4.g_2,
        ): u4.g_2 {
            if (positionalLocales == null || positionalLocales.b()) {
                return u4.g_2.b
            }
            val leftLocales = positionalLocales.a
            val mergedLocaleSet = LinkedHashSet<Locale>()
            // The loop bound covers both lists, and the index is split at the first list's size.
            // Indexes past that point read the second list at index minus that size.
            val mergedLocaleSize = leftLocales.a.size() + selectedLocales.a.a.size()
            for (localePosition in 0 until mergedLocaleSize) {
                val mergedLocale = if (localePosition < leftLocales.a.size()) {
                    leftLocales.a.get(localePosition)
                } else {
                    val selectedLocale =
                        selectedLocales.a.a.get(localePosition - leftLocales.a.size())
                    selectedLocale
                }
                if (mergedLocale == null) continue
                mergedLocaleSet.add(mergedLocale)
            }
            val mergedLocaleArray =
                mergedLocaleSet.toTypedArray()
            val resultLocaleList = LocaleList(*mergedLocaleArray)
            return u4.g_2(u4.h_2(resultLocaleList))
        }

        /**
         * Unpacks x from the high 32 bits and y from the low 32 bits, and tests both against the
         * rect edges inclusively. For a rect from (0, 0) to (10, 10), the offset (10, 5) is
         * inside. A NaN coordinate fails every comparison and returns false.
         */
        fun containsOffset(
            offset: Long,
            rect: h2.c_2,
        ): Boolean {
            val aA = rect.a
            val cC = rect.c
            val c =
                Float.fromBits(
                    (offset shr 32).toInt(),
                )
            if (aA <= c && c <= cC) {
                val bB = rect.b
                val dD = rect.d
                val d =
                    Float.fromBits(
                        (offset and 0xffffffffL).toInt(),
                    )
                return bB <= d && d <= dD
            } else {
                return false
            }
        }

        fun totalScrollOffset(scrollState: PagerState): Long {
            // Widening k() to Long before the multiply keeps a large product from wrapping in Int
            // arithmetic.
            val base = scrollState.k().toLong() * scrollState.o()
            // The float read through scrollState.d.e is scaled by o(), converted by jp.a_2.r0 and
            // added to the whole-unit part computed just above.
            return jp.a_2.r0((scrollState.d.e as p1.d1_2).k() * scrollState.o()) + base
        }

        fun readFlowSafely(
            source: Json,
            channel: io.ktor.utils.io.ByteReadChannel,
            destination: TypeInfo,
            continuation: eo.d_2,
        ): Any? {
            // Returns whatever f0_2.O gives back for this continuation. Callers must treat the
            // result as that function's return value, not as the decoded object itself.
            return f0_2.O(
                az.k_2(
                    channel,
                    destination,
                    source,
                    null,
                    3,
                ),
                gq.d_2.c,
                continuation,
            )
        }

        /**
         * Builds a GET request to the path s_2.b() followed by "/jalrinia_settings", logs it and
         * starts it asynchronously, with the x_2 callback receiving the response. A JSONException
         * raised while building it is logged and swallowed. Any other exception reaches the
         * caller.
         */
        fun sendSettingsRequest() {
            val behavior = com.facebook.h0_2.APP_EVENTS
            try {
                val callback = x_2(1)
                val request = com.facebook.c0_2(
                    null,
                    s_2.b() + "/jalrinia_settings",
                    null,
                    com.facebook.g0_2.GET,
                    callback,
                )
                a0_2.c.l(behavior, "yb.b", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
                request.executeAsync()
            } catch (e: JSONException) {
                a0_2.c.l(behavior, "yb.b", " \n\nGraph Request Exception: \n=============\n%s\n\n ", s9.r_2.z(e))
            }
        }

        fun isZero(value: Int): Boolean {
            return value == 0
        }

        fun updateCurrentProfile() {
            // With no token the method returns without doing anything. When qf.b_2.p() is false,
            // j0_2.d.o().a(null, true) runs and nothing else.
            val accessToken: com.facebook.b_2 = qf.b_2.m() ?: return
            if (!qf.b_2.p()) {
                j0_2.d.o().a(null, true)
                return
            }
            // Only reached with a token and qf.b_2.p() true. That token's string goes to l0_2.r
            // together with the callback we.f_2(8).
            l0_2.r(we.f_2(8), accessToken.token)
        }

        /**
         * Built on first read and stored in cachedCloseIcon, so later reads return the same
         * ImageVector. The viewport is 24 by 24 units, and the twelve path coordinates are
         * symmetric about the point (12, 12).
         */
        val closeIcon: ImageVector
            get() {
                val descriptor = cachedCloseIcon
                if (descriptor != null) {
                    return descriptor
                }
                val builder = o2.e_2(
                    "Filled.Close",
                    24.0f,
                    24.0f,
                    24.0f,
                    24.0f,
                    0L,
                    0,
                    false,
                    96,
                )
                val fill = i2.q0_2(v_2.b)
                val pathBuilder = cr.v_2(4)
                pathBuilder.o(19.0f, 6.41f)
                pathBuilder.m(17.59f, 5.0f)
                pathBuilder.m(12.0f, 10.59f)
                pathBuilder.m(6.41f, 5.0f)
                pathBuilder.m(5.0f, 6.41f)
                pathBuilder.m(10.59f, 12.0f)
                pathBuilder.m(5.0f, 17.59f)
                pathBuilder.m(6.41f, 19.0f)
                pathBuilder.m(12.0f, 13.41f)
                pathBuilder.m(17.59f, 19.0f)
                pathBuilder.m(19.0f, 17.59f)
                pathBuilder.m(13.41f, 12.0f)
                pathBuilder.i()
                o2.e_2.a(builder, pathBuilder.a_5, fill)
                val builtDescriptor = builder.b()
                cachedCloseIcon = builtDescriptor
                return builtDescriptor
            }

        /**
         * A nonzero resourceId is resolved with ContextCompat.getColor, and otherwise the
         * TypedValue's raw data is used as the color. So defaultColor comes back only when
         * te.b_2.B returns null.
         */
        fun resolveThemeColor(attr: Int, defaultColor: Int, context: Context): Int {
            val value: TypedValue? = te.b_2.B(attr, context)
            val color: Int? = if (value != null) {
                val resourceId = value.resourceId
                if (resourceId != 0) ContextCompat.getColor(context, resourceId) else value.data
            } else {
                null
            }
            if (color != null) {
                return color
            }
            return defaultColor
        }

        fun resolveViewThemeColor(
            attr: Int,
            view: View,
        ): Int {
            // The view's canonical class name goes to te.b_2.D along with the attribute. The
            // TypedValue it returns is typed non-null, so this helper has no default path.
            val typedValue =
                te.b_2.D(
                    attr,
                    view::class.java.canonicalName,
                    view.context,
                )
            val resourceId =
                typedValue.resourceId
            var resolvedResourceId = typedValue.data
            // A zero resourceId means data already holds the color itself. Otherwise the id is
            // resolved through the view's context.
            if (resourceId != 0) {
                resolvedResourceId = ContextCompat.getColor(
                    view.context,
                    resourceId,
                )
            }
            return resolvedResourceId
        }

        /**
         * Reads field c from j0_2.d.o() on every access, with nothing cached here.
         */
        val currentConfig: i0_2
            get() = j0_2.d.o().c

        /**
         * Links the completer and future in both directions before attachCompleter runs, so the
         * completer already points at the future if the resolver uses it during that call. The tag
         * defaults to the resolver's class and is replaced by a non-null return value. An
         * exception from attachCompleter goes to future.c.k instead of being thrown, and the same
         * future is returned in every case.
         */
        fun toFuture(resolver: d4.j_2): l {
            val completer = d4.i_2()
            completer.c = d4.n_2()
            val future = l(completer)
            completer.b = future
            completer.a = resolver.javaClass
            try {
                val tag = resolver.attachCompleter(completer)
                if (tag != null) {
                    completer.a = tag
                    return future
                }
                return future
            } catch (e: Exception) {
                future.c.k(e)
                return future
            }
        }
    }

    /**
     * Each abstract method takes a wo.d_2 continuation and returns Any?. Subclasses define what
     * each result means.
     */
    abstract fun queryStatus(continuation: wo.d_2<Any?>): Any?

    abstract fun registerWithEvent(uri: Uri, inputEvent: InputEvent?, continuation: wo.d_2<Any?>): Any?

    abstract fun registerUri(uri: Uri, continuation: wo.d_2<Any?>): Any?
}
