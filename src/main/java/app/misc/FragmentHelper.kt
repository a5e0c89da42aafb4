/*
 * Groups stateless static helpers. They cover applying a fragment view's target state to a
 * container, small integer formulas, building strings and log lines for views, fragments and ad
 * mediation, compare-and-set retry loops, and name lookups for numeric states. The object has no
 * fields, so the only state touched is what callers pass in: builders, maps, atomic references,
 * field updaters and paints are changed in place.
 */
package app.misc

import android.graphics.Paint
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.channels.BufferChannel
import app.channels.BufferSegment
import androidx.compose.ui.text.TextStyle
import app.enums.EnumCompat
import app.math.MathUtils
import app.model.Descriptor
import app.numeric.Rounding
import app.time.TimeFormat
import com.applovin.impl.sdk.o_2
import com.applovin.impl.v4_2
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.adapters.BigoAdsMediationAdapter
import com.applovin.mediation.adapters.ByteDanceMediationAdapter
import coroutines.Segment
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

object FragmentHelper {
    // Moves the view into the requested state inside its container
    @JvmStatic
    fun applyState(v: Int, view: View, container: ViewGroup): Unit {
        // isLoggingEnabled(2) checks for Log.VERBOSE. Every message in this method is guarded the
        // same way, so no log text is built when logging is off.
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "SpecialEffectsController: Calling apply state")
        }

        // Branch 0 detaches the view, 1 makes it visible inside container, and 2 and 3 only change
        // visibility while leaving the view attached. Any ordinal outside 0..3 does nothing.
        when (EnumCompat.ordinal(v)) {
            0 -> {
                val parent: ViewParent? = view.parent
                (parent as? ViewGroup)?.also {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v(
                            "FragmentManager",
                            "SpecialEffectsController: Removing view $view from container $it"
                        )
                    }

                    it.removeView(view)
                }
            }

            1 -> {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v(
                        "FragmentManager",
                        "SpecialEffectsController: Setting view $view to VISIBLE"
                    )
                }

                (view.parent as? ViewGroup) ?: container.run {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v(
                            "FragmentManager",
                            "SpecialEffectsController: Adding view $view to Container $this"
                        )
                    }

                    // The view is added to container only when it has no ViewGroup parent. A view
                    // already attached elsewhere stays in its current parent and is just made
                    // visible.
                    this.addView(view)
                }
                // The values 0, 8 and 4 set here and below are View.VISIBLE, View.GONE and
                // View.INVISIBLE.
                view.visibility = 0
            }

            2 -> {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to GONE")
                }

                view.visibility = 8
            }

            3 -> {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v(
                        "FragmentManager",
                        "SpecialEffectsController: Setting view $view to INVISIBLE"
                    )
                }

                view.visibility = 4
            }
        }
    }

    @JvmStatic
    fun scaleAndOffset(value: Int, scale: Int, divisor: Int, offset: Int): Int {
        // Multiplying before the integer division drops the fraction only once: value 7, scale 3,
        // divisor 2 and offset 1 give 21 / 2 = 10, then 11. A product past Int.MAX_VALUE wraps,
        // and a divisor of 0 throws ArithmeticException.
        return value * scale / divisor + offset
    }

    @JvmStatic
    fun hashCombine(seed: Int, multiplier: Int, policy: TextStyle): Int {
        // Int arithmetic wraps on overflow. For example, a style hash of 10 with seed 5 and
        // multiplier 31 gives (10 + 5) * 31 = 465.
        return (policy.hashCode() + seed) * multiplier
    }

    /**
     * The timeout is converted to milliseconds before reaching v4_2.a; for example, 2 with
     * TimeUnit.SECONDS becomes 2000.
     */
    @JvmStatic
    fun createTimeoutEntry(
        message: String,
        timeout: Long,
        unit: TimeUnit
    ) = v4_2.a(message, unit.toMillis(timeout))

    @JvmStatic
    fun castFailure(value: Any): ClassCastException {
        // The exception is returned rather than thrown, so the caller must throw it; it carries no
        // message.
        return ClassCastException()
    }

    @JvmStatic
    fun appendExceptionLabel(
        stringBuffer: RecyclerView,
        stringBuilder: StringBuilder,

        ): String {
        // Appends a space, the RecyclerView's own text, then its adapter, layout manager and
        // context through their toString. A null adapter or layout manager prints as null, and the
        // builder keeps the appended text.
        stringBuilder.append(" $stringBuffer, adapter:${stringBuffer.adapter}, layout:${stringBuffer.layoutManager}, context:${stringBuffer.context}")
        return stringBuilder.toString()
    }

    @JvmStatic
    fun concatFragment(
        stringBuilder: String,
        stringBuffer2: Fragment,

        stringBuffer: String
    ) = StringBuilder(stringBuilder).append(stringBuffer2).append(stringBuffer)
        .toString()

    @JvmStatic
    fun appendWithSeparator(stringBuilder: StringBuilder, o: Descriptor, char: Char): String {
        stringBuilder.append(o).append(char)
        // The builder is changed in place, and its whole contents, not only the new part, are
        // returned.
        return stringBuilder.toString()
    }

    @JvmStatic
    fun joinList(list: List<CharSequence>): String {

        return StringBuilder().run {
            val iterator = list.iterator()
            // Commas go only between items, with no spaces: an empty list gives an empty string
            // and ["a", "b"] gives "a,b".
            if (iterator.hasNext()) {
                while (true) {
                    append(iterator.next())
                    if (!iterator.hasNext()) break
                    append(",")
                }
            }
            toString()
        }
    }

    @JvmStatic
    fun joinSequences(
        types: Array<out CharSequence?>,

        ): String {

        return StringBuilder().run {
            // The same comma join for an array. A null element appears as the text null, so ["a",
            // null] gives "a,null".
            if (types.size > 0) append(types[0]).run {
                for (i in 1 until types.size) append(",").append(types[i])
            }
            toString()
        }
    }

    @JvmStatic
    fun setScaledAlpha(
        curveFit: Float,
        width: Float,
        leftMargin: Int,
        rightMargin: Int,
        paint: Paint,

        ) {
        // The product is rounded, then limited to leftMargin..rightMargin by MathUtils.clamp
        // before becoming the alpha. For example, 0.5 times 200 gives 100, which stays 100 with
        // margins 0 and 255.
        paint.alpha = MathUtils.clamp(Rounding.round(curveFit * width), leftMargin, rightMargin)
    }

    /** The same with the width given as a whole number (e.g. 255 for a full alpha range). */
    @JvmStatic
    fun setScaledAlpha(curveFit: Float, width: Int, leftMargin: Int, rightMargin: Int, paint: Paint) =
        setScaledAlpha(curveFit, width.toFloat(), leftMargin, rightMargin, paint)

    @JvmStatic
    fun logFormatted(types: Int, message: String, tag: String) {
        // tag goes first to StartTask.log, and the number is appended after message, so "count="
        // with 3 logs "count=3".
        StartTask.log(tag, StringBuilder(message).append(types).toString())
    }

    @JvmStatic
    fun appendFormatLabel(format: MaxAdFormat, builder: StringBuilder, suffix: String) {
        builder.append(format.label).append(suffix)
    }

    @JvmStatic
    fun logConcatenated(message: String, logTag: String, message2: String) {
        // Mind the order: message2 is passed first to StartTask.log, and message followed by
        // logTag forms the text.
        StartTask.log(message2, StringBuilder(message).append(logTag).toString())
    }

    @JvmStatic
    fun appendFormattedTime(builder: StringBuilder, time: Long, suffix: String) {
        builder.append(TimeFormat.format(time)).append(suffix)
    }

    @JvmStatic
    fun appendListenerLog(builder: StringBuilder, adapter: MaxAdListener, message: o_2, tag: String) {
        builder.append(adapter)
        // The adapter's toString is appended to whatever the builder already holds, and the
        // combined text is passed with tag to message.a. The builder keeps the added text.
        message.a(tag, builder.toString())
    }

    @JvmStatic
    fun logToBigo(builder: StringBuilder, message: String, adapter: BigoAdsMediationAdapter) {
        builder.append(message)
        // The Bigo and ByteDance variants both append message and hand the builder's full text to
        // the adapter's own log method.
        adapter.log(builder.toString())
    }

    @JvmStatic
    fun logToByteDance(
        builder: StringBuilder,
        message: String,
        adapter: ByteDanceMediationAdapter
    ) {
        builder.append(message)
        adapter.log(builder.toString())
    }

    @JvmStatic
    fun putPair(args: HashMap<String?, Any?>, key1: String?, value1: Int?, key2: Int, value2: String) {
        args.put(key1, value1)
        args.put(value2, key2)
    }

    // Retries until the swap succeeds or the reference no longer holds the expected value
    @JvmStatic
    fun compareAndSetLoop(ref: AtomicReference<Any?>, expected: Any?, newValue: Any?): Boolean {
        while (true) {
            if (ref.compareAndSet(expected, newValue)) {
                return true
            } else if (ref.get() !== expected) {
                return false
            }
        }
    }

    @JvmStatic
    fun compareAndSetFieldLoop(
        node: AtomicReferenceFieldUpdater<BufferChannel, Any?>,
        prev: BufferChannel,
        newValue: Segment,
        types: BufferSegment,

        ): Boolean {
        while (true) {
            // Here the third argument, named newValue, is the expected value and types is the
            // value stored. false means the field on prev no longer holds newValue.
            if (node.compareAndSet(prev, newValue, types)) {
                return true
            } else if (node.get(prev) !== newValue) {
                return false
            }
        }
    }

    @JvmStatic
    fun compareAndSetNodeLoop(
    fields6: AtomicReferenceFieldUpdater<BufferChannel, Segment?>,
    prev: BufferChannel,
    newValue: Segment,
    node: Segment
    ): Boolean {
        while (true) {
            // The same retry loop for a Segment field: newValue is the expected value, node is
            // stored, and identity decides when to give up.
            if (fields6.compareAndSet(prev, newValue, node)) {
                return true
            } else if (fields6.get(prev) !== newValue) {
                return false
            }
        }
    }

    @JvmStatic
    fun computeRemainder(modulus: Int, root: Int, n: Int, k: Int): Int {
        // For example, modulus 2, root 1, n 3 and k 20 give 20 - 3 * 3 = 11. The result can be
        // negative, and overflow wraps.
        return k - (modulus + root) * n
    }

    @JvmStatic
    fun stateName(a: Int): String {
        // Codes start at 1; 0 and any code above 3 give the literal text "null", not a null
        // reference.
        return when (a) {
            1 -> "NONE"
            2 -> "ADDING"
            3 -> "REMOVING"
            else -> "null"
        }
    }

    @JvmStatic
    fun visibilityName(a: Int): String {
        // The names follow the same order as applyState's branches but are numbered from 1; other
        // codes give the text "null".
        return when (a) {
            1 -> "REMOVED"
            2 -> "VISIBLE"
            3 -> "GONE"
            4 -> "INVISIBLE"
            else -> "null"
        }
    }
}
