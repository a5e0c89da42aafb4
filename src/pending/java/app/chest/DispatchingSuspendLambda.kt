/*
 * Holds one captured object and an integer kind, and each run picks one body by kind. The bodies
 * cover click analytics followed by navigation callbacks, UI state changes, applying app locales,
 * a locked cache maintenance step, AppMetrica profile reporting, a half-size stack blur of a
 * bitmap, a toast, and file-size or timestamp lookups. Callers start it through invoke, which
 * builds a fresh copy through create and runs invokeSuspend once with a successful Unit result.
 * The captured object is cast to a different type for each kind, so pairing a kind with the wrong
 * captured type fails with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.chest

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.ui.q_2
import android.graphics.Bitmap
import android.os.Build
import android.widget.Toast
import app.analytics.EventTracker
import app.analytics2.AnalyticsReporter
import app.compose.MutableState2
import app.compose.ScreenEffect
import app.compose.perform
import app.flow4.ReferenceInvoker
import app.graphics2.ImageWithLabel
import app.keys.ContextHolder
import app.paging2.PageLoader
import app.purchase.ActionDispatcher
import app.settings2.WallpaperFileCache
import app.sheet.ProviderSwitch
import app.support.DefaultValueFactory
import app.view.ViewCallbacks
import app.wallpaper.ActionHandlerRef
import app.wallpaper9.ServiceProvider
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.profile.UserProfile
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import p1.getValue
import p1.setValue

// One suspend block class shared by several call sites; [kind] selects the body.
class DispatchingSuspendLambda(
    val captured: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Builds a new instance with the same captured object and kind and the given completion; value
     * is ignored, so no body ever sees the first lambda argument.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DispatchingSuspendLambda(captured, completion as Continuation<Any?>, kind) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Runs a body synchronously: a fresh instance is created with p2 as its continuation, and
        // invokeSuspend is entered with success(Unit), so on this path getOrThrow in the branches
        // does not throw.
        return (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Kinds 0 through 18 each have their own branch; any other value, including a negative
        // one, falls to the else branch.
        when (kind) {
            0 -> {
                // The click event is passed to the tracker with the incoming result before the
                // navigation callback is invoked.
                EventTracker.track(result, "Screen_Chest_Back_Click", "Screen_Chest_Back_Click", null)
                (captured as ReferenceInvoker).invoke(DefaultValueFactory(1))
                return Unit
            }

            1 -> {
                // Branches that do not track an event begin with getOrThrow, so a failed result is
                // rethrown before any side effect happens.
                result.getOrThrow()
                (captured as ViewCallbacks).show()
                return Unit
            }

            2 -> {
                result.getOrThrow()
                val tag = da.g_2.a
                val spec = captured as q_2
                // Logs the captured spec under the tag taken from da.g_2.
                r9.v_2.e().a(tag, "Constraints changed for $spec")
                return Unit
            }

            3 -> {
                result.getOrThrow()
                val target = captured as g1.t_2
                // The computed value is stored on the target and also returned as this block's
                // result.
                target.f = b3.m1_2.g(target.b, target.c)
                return target.f
            }

            4 -> {
                result.getOrThrow()
                val locales = captured as u4.g_2
                // The app's languages are handed to AppCompat, which stores them and applies them
                // to the running activities (through the system's locale service on API 33 and up).
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(locales.a.a.toLanguageTags()))
                return Unit
            }

            5 -> {
                EventTracker.track(result, "Click_Back_Shop_WheelOfFortune", "Click_Back_Shop_WheelOfFortune", null)
                (captured as ActionHandlerRef).invoke(DefaultValueFactory(27))
                return Unit
            }

            6 -> {
                result.getOrThrow()
                val mutableState2 = captured as MutableState2
                // The state is written only when it is currently true, so a state that is already
                // false is not written again.
                if (mutableState2.getValue()) {
                    mutableState2.setValue(false)
                }
                return Unit
            }

            7 -> {
                result.getOrThrow()
                val cache = captured as ia.d_2
                // The whole step runs while holding the lock object in cache.i, and nothing runs
                // unless n is set and o is clear.
                synchronized(cache.i) {
                    if (!cache.n || cache.o) {
                        return Unit
                    }
                    // A failure in s is not rethrown; it only sets p, and the threshold step below
                    // still runs.
                    try {
                        cache.s()
                    } catch (ignored: IOException) {
                        cache.p = true
                    }
                    try {
                        if (cache.k >= 2000) {
                            cache.I()
                        }
                    } catch (ignored2: IOException) {
                        cache.q = true
                        cache.l = sr.b_2.b(sr.h_2(0))
                    }
                }
                return Unit
            }

            8 -> {
                result.getOrThrow()
                // When a device id exists it is set as the profile ID before the profile is
                // reported, so the report goes out under that ID; with no id the profile is
                // reported without setting one.
                AnalyticsReporter.deviceId?.let { AppMetrica.setUserProfileID(it) }
                AppMetrica.reportUserProfile(captured as UserProfile)
                return Unit
            }

            9 -> {
                result.getOrThrow()
                (captured as ReferenceInvoker).invoke(ProviderSwitch(11))
                return Unit
            }

            10 -> {
                result.getOrThrow()
                (captured as ReferenceInvoker).invoke(ProviderSwitch(14))
                return Unit
            }

            11 -> {
                EventTracker.track(result, "Screen_Shop_Back_Click", "Screen_Shop_Back_Click", null)
                (captured as ActionDispatcher).invoke(ProviderSwitch(25))
                return Unit
            }

            12 -> {
                result.getOrThrow()
                (captured as PageLoader).javaClass
                return Unit
            }

            13 -> {
                result.getOrThrow()
                (captured as ScreenEffect).perform()
                return Unit
            }

            14 -> {
                result.getOrThrow()
                // Hands back the captured object unchanged as the block's result.
                return captured as ImageWithLabel
            }

            15 -> {
                result.getOrThrow()
                val bitmap = captured as Bitmap
                // Each side is halved with rounding, e.g. 1081 by 721 becomes 541 by 361 because
                // 540.5 and 360.5 round up; filtering is off.
                val scaledBitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width * 0.5f).roundToInt(),
                    (bitmap.height * 0.5f).roundToInt(),
                    false
                )
                var copy: Bitmap? = null
                val config = scaledBitmap.config
                // If the scaled bitmap reports no config, no blur runs, the scaled bitmap is not
                // recycled and the block returns null.
                if (config != null) {
                    // Stack blur with a radius of 100 on a mutable copy of the half-size bitmap
                    val blurred = scaledBitmap.copy(config, true)
                    copy = blurred
                    val width = blurred.width
                    val height = blurred.height
                    val size = width * height
                    val pixels = IntArray(size)
                    // getPixels fills the array row by row, so column x of row y sits at index y *
                    // width + x.
                    blurred.getPixels(pixels, 0, width, 0, 0, width, height)
                    val lastColumn = width - 1
                    val lastRow = height - 1
                    val reds = IntArray(size)
                    val greens = IntArray(size)
                    val blues = IntArray(size)
                    // Sized to the longer side because the horizontal pass stores clamped column
                    // indices here and the vertical pass later overwrites them with clamped row
                    // offsets.
                    val edgeOffsets = IntArray(if (width < height) height else width)
                    // Lookup table dividing a weighted sum by 101 * 101
                    val divided = IntArray(2611456)
                    // The weights for radius 100 add up to 101 + 2 * (1 + ... + 100) = 10201, and
                    // the largest weighted channel sum, 255 * 10201 = 2601255, stays below the
                    // table size of 256 * 10201.
                    for (i in 0 until 2611456) {
                        divided[i] = i / 10201
                    }
                    // Ring of 201 RGB entries, one per pixel in the window running from 100 before
                    // the center to 100 after it.
                    val stack = Array(201) { IntArray(3) }
                    var index = 0
                    var rowStart = 0
                    for (y in 0 until height) {
                        var redSum = 0
                        var greenSum = 0
                        var blueSum = 0
                        var redOut = 0
                        var greenOut = 0
                        var blueOut = 0
                        var redIn = 0
                        var greenIn = 0
                        var blueIn = 0
                        // Primes the window for this row: positions before column 0 or past the
                        // last column are clamped to the edge pixel, and each entry is weighted
                        // 101 minus its distance, e.g. 101 at the center and 1 at 100 away. The
                        // out totals hold the left half plus the center, and the in totals hold
                        // the right half.
                        for (i in -100..100) {
                            val pixel = pixels[min(lastColumn, max(i, 0)) + index]
                            val entry = stack[i + 100]
                            entry[0] = (pixel and 0xff0000) shr 16
                            entry[1] = (pixel and 0xff00) shr 8
                            entry[2] = pixel and 0xff
                            val weight = 101 - abs(i)
                            redSum += entry[0] * weight
                            greenSum += entry[1] * weight
                            blueSum += entry[2] * weight
                            if (i > 0) {
                                redIn += entry[0]
                                greenIn += entry[1]
                                blueIn += entry[2]
                            } else {
                                redOut += entry[0]
                                greenOut += entry[1]
                                blueOut += entry[2]
                            }
                        }
                        var stackPointer = 100
                        // Each step emits the weighted average and then slides the window one
                        // pixel right. The left half's total comes off, and the oldest ring entry
                        // (101 slots past the pointer) is refilled with the pixel 101 to the
                        // right, clamped to the last column. The right half gains that pixel, and
                        // the new center moves from the in totals to the out totals.
                        for (x in 0 until width) {
                            reds[index] = divided[redSum]
                            greens[index] = divided[greenSum]
                            blues[index] = divided[blueSum]
                            redSum -= redOut
                            greenSum -= greenOut
                            blueSum -= blueOut
                            var entry = stack[(stackPointer + 101) % 201]
                            redOut -= entry[0]
                            greenOut -= entry[1]
                            blueOut -= entry[2]
                            if (y == 0) {
                                // Clamped column indices do not depend on y, so they are computed
                                // on the first row and reused for every later row.
                                edgeOffsets[x] = min(x + 101, lastColumn)
                            }
                            val pixel = pixels[rowStart + edgeOffsets[x]]
                            entry[0] = (pixel and 0xff0000) shr 16
                            entry[1] = (pixel and 0xff00) shr 8
                            entry[2] = pixel and 0xff
                            redIn += entry[0]
                            greenIn += entry[1]
                            blueIn += entry[2]
                            redSum += redIn
                            greenSum += greenIn
                            blueSum += blueIn
                            stackPointer = (stackPointer + 1) % 201
                            entry = stack[stackPointer % 201]
                            redOut += entry[0]
                            greenOut += entry[1]
                            blueOut += entry[2]
                            redIn -= entry[0]
                            greenIn -= entry[1]
                            blueIn -= entry[2]
                            index++
                        }
                        rowStart += width
                    }
                    // The vertical pass runs the same sliding window down each column, reading the
                    // horizontally blurred channels and writing the results back into pixels.
                    for (x in 0 until width) {
                        var offset = -100 * width
                        var redSum = 0
                        var greenSum = 0
                        var blueSum = 0
                        var redOut = 0
                        var greenOut = 0
                        var blueOut = 0
                        var redIn = 0
                        var greenIn = 0
                        var blueIn = 0
                        for (i in -100..100) {
                            // Offsets above the top clamp to row 0 of this column, so the first
                            // pixel is repeated for positions before the image.
                            val source = max(offset, 0) + x
                            val entry = stack[i + 100]
                            entry[0] = reds[source]
                            entry[1] = greens[source]
                            entry[2] = blues[source]
                            val weight = 101 - abs(i)
                            redSum += reds[source] * weight
                            greenSum += greens[source] * weight
                            blueSum += blues[source] * weight
                            if (i > 0) {
                                redIn += entry[0]
                                greenIn += entry[1]
                                blueIn += entry[2]
                            } else {
                                redOut += entry[0]
                                greenOut += entry[1]
                                blueOut += entry[2]
                            }
                            if (i < lastRow) {
                                offset += width
                            }
                        }
                        var stackPointer = 100
                        var target = x
                        for (y in 0 until height) {
                            // Only the low 24 bits are replaced, so each pixel keeps its original
                            // alpha.
                            pixels[target] = (pixels[target] and 0xffffff.inv()) or
                                (divided[redSum] shl 16) or (divided[greenSum] shl 8) or divided[blueSum]
                            redSum -= redOut
                            greenSum -= greenOut
                            blueSum -= blueOut
                            var entry = stack[(stackPointer + 101) % 201]
                            redOut -= entry[0]
                            greenOut -= entry[1]
                            blueOut -= entry[2]
                            if (x == 0) {
                                // Row offsets, already multiplied by width and clamped to the last
                                // row, are computed on the first column and reused for the rest.
                                edgeOffsets[y] = min(y + 101, lastRow) * width
                            }
                            val source = x + edgeOffsets[y]
                            entry[0] = reds[source]
                            entry[1] = greens[source]
                            entry[2] = blues[source]
                            redIn += entry[0]
                            greenIn += entry[1]
                            blueIn += entry[2]
                            redSum += redIn
                            greenSum += greenIn
                            blueSum += blueIn
                            stackPointer = (stackPointer + 1) % 201
                            entry = stack[stackPointer]
                            redOut += entry[0]
                            greenOut += entry[1]
                            blueOut += entry[2]
                            redIn -= entry[0]
                            greenIn -= entry[1]
                            blueIn -= entry[2]
                            target += width
                        }
                    }
                    blurred.setPixels(pixels, 0, width, 0, 0, width, height)
                    // The intermediate half-size bitmap is recycled once its blurred pixels have
                    // been written into the separate mutable copy that is returned.
                    scaledBitmap.recycle()
                }
                return copy
            }

            16 -> {
                result.getOrThrow()
                val context = (captured as ContextHolder).context
                val string = context.getString(2131952681)
                // Shows the captured holder's context string resource, placed by setGravity with a
                // vertical offset of 250.
                val toast = Toast.makeText(context, string, 1)
                toast.setGravity(48, 0, 250)
                toast.show()
                return Unit
            }

            17 -> {
                result.getOrThrow()
                val directory = WallpaperFileCache.getTempDir(captured as WallpaperFileCache)
                val topDown = FileWalkDirection.TOP_DOWN
                // Walks the temporary directory top-down; directories add 0 and files add their
                // length, so an empty directory yields 0.
                val walker = directory.walk(topDown)
                val iterator = walker.iterator()
                var total = 0L
                while (iterator.hasNext()) {
                    val file = iterator.next()
                    total += if (file.isDirectory) 0L else file.length()
                }
                return java.lang.Long.valueOf(total)
            }

            18 -> {
                result.getOrThrow()
                // Returns the last-modified time boxed as a Long; java.io.File reports 0 when the
                // file does not exist or cannot be read.
                return java.lang.Long.valueOf((captured as File).lastModified())
            }

            else -> {
                // This branch handles every kind outside 0 to 18.
                EventTracker.track(result, "Dialog_Technical_Works_Click_Ok", "Dialog_Technical_Works_Click_Ok", null)
                (captured as ReferenceInvoker).invoke(ServiceProvider(20))
                return Unit
            }
        }
    }
}
