/*
 * Packs many unrelated one-argument operations into one Function1 and picks the one to run by the
 * selector fixed at construction. Most branches first cast input to the type they expect, so an
 * input of the wrong type fails with ClassCastException. The branches set fields on a passed-in
 * object, format key/value pairs, build a ToastState from a Bundle, and convert values to and from
 * Compose animation vectors. Others call every function in a shared list under a lock, or react
 * when parent.g changes. No state is kept between calls.
 */
package wallpaper.preview2

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import android.os.Bundle
import y3.*
import app.loading.MessageType
import app.loading.ToastState
import app.loading.ToastTypeDefault
import app.loading.ToastTypeError
import app.loading.ToastTypeInfo
import app.loading.ToastTypeReady
import app.loading.ToastTypeSuccess
import app.loading.ToastTypeWarning
import app.navtype.WallpaperNavType
import app.wallpaper9.ParallaxStyle
import k8.a
import kotlin.math.roundToLong
import z.a
import z.b
import z.c
import z.d
import z.e
import z.g
import z.h
import z.o
import z.J
import z.M
import z1.d

/**
 * Each invoke runs only the branch matching selector, and every selector outside 0–28 falls to the
 * final else.
 */
class FunctionDispatcher(val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        // Counter used only by the loop in selector 28.
        var index = 0
        val result: Any? = when (selector) {
            // PreviewScreenDestination uses selector 0 for its isFromToolbar argument: after
            // builder.a(bl.a_2.m), field d of builder.a becomes false and b becomes true. Selector
            // 4 differs only in setting d to true.
            0 -> {
                val builder = input as k8.g_2
                builder.a(bl.a_2.m)
                val argument = builder.a
                argument.d = false
                argument.b = true
                Unit
            }
            // Selectors 1 and 2 share this branch: they only call builder.a with bl.a_2.n and
            // leave the fields of builder.a untouched.
            1, 2 -> {
                (input as k8.g_2).a(bl.a_2.n)
                Unit
            }
            // Same shape as selector 0, but it passes WallpaperNavType and sets d to
            // ParallaxStyle.SIMPLE.
            3 -> {
                val builder = input as k8.g_2
                builder.a(WallpaperNavType)
                val argument = builder.a
                argument.d = ParallaxStyle.SIMPLE
                argument.b = true
                Unit
            }
            4 -> {
                val builder = input as k8.g_2
                builder.a(bl.a_2.m)
                val argument = builder.a
                argument.d = true
                argument.b = true
                Unit
            }
            5 -> {
                // A pair ("w", 3) gives "w=3". With a null value the key itself is returned as is,
                // not turned into a string.
                val (key, value) = input as Pair<*, *>
                if (value != null) "$key=$value" else key
            }
            6 -> {
                val bundle = input as Bundle
                // getString returns null for a missing key, so the message may be null.
                val message = bundle.getString("message")
                // The names are matched case-sensitively, and an unknown or missing name gives a
                // null MessageType instead of an error.
                val toastType: MessageType? = bundle.getString("type")?.let { toastTypeName ->
                    when (toastTypeName) {
                        "Default" -> ToastTypeDefault
                        "Success" -> ToastTypeSuccess
                        "Error" -> ToastTypeError
                        "Info" -> ToastTypeInfo
                        "Warning" -> ToastTypeWarning
                        "Ready" -> ToastTypeReady
                        else -> null
                    }
                }
                // getLong returns 0 when "time" is absent or is not a long.
                val duration: Long = bundle.getLong("time")
                ToastState(message, toastType, duration)
            }
            7 -> app.saveable.SaveableStateHolderImpl(input as MutableMap<Any, Map<String, List<Any?>>>)
            8 -> input
            9 -> {
                // Calls d on the lazily created z1.w_2 with parent, then compares parent.g before
                // and after the call. Nothing more happens when the value is unchanged.
                val parent = input as z.z0_2
                val oldTime = parent.g
                ((z.t1_2.b as Lazy<*>).value as z1.w_2).d(parent, z.t1_2.a, parent.h)
                val newTime = parent.g
                // When a holder parent.o exists and holder.a exceeds the new value, parent.J()
                // runs; otherwise holder.g takes the new value. Without a holder, parent.M() runs
                // only for a non-zero value.
                if (oldTime != newTime) {
                    val holder = parent.o
                    if (holder != null) {
                        if (holder.a > newTime) {
                            parent.J()
                        } else {
                            holder.g = newTime
                            if (holder.b == null) {
                                // Runs only while holder.b is null. For example, if holder.e.a(0)
                                // returns 0.25 and parent.g is 1000, h becomes round(0.75 × 1000)
                                // = 750.
                                holder.h = ((1.0 - holder.e.a(0)) * parent.g).roundToLong()
                            }
                        }
                    } else if (newTime != 0L) {
                        parent.M()
                    }
                }
                Unit
            }
            // Selectors 10–14 and 27 move single numbers in and out of AnimationVector1D. Selector
            // 12 truncates toward zero, so 2.9f gives 2 and -2.9f gives -2.
            10 -> AnimationVector1D(input as Float)
            11 -> AnimationVector1D((input as Int).toFloat())
            12 -> (input as AnimationVector1D).a.toInt()
            13 -> AnimationVector1D((input as y3.f_2).b)
            14 -> y3.f_2((input as AnimationVector1D).a)
            15 -> {
                // Selectors 15–20 split a Long into a two-value vector: the high 32 bits hold the
                // first float's bit pattern and the low 32 bits the second's.
                val packedValue: Long = (input as y3.g_2).a
                AnimationVector2D(Float.fromBits((packedValue shr 32).toInt()), Float.fromBits((packedValue and 4294967295L).toInt()))
            }
            16 -> {
                val offset = input as AnimationVector2D
                // The low half is masked after widening because toLong sign-extends. A float such
                // as -1f has its top bit set and would otherwise fill the high 32 bits with ones,
                // destroying the first value.
                y3.g_2((offset.a.toRawBits().toLong() shl 32) or (offset.b.toRawBits().toLong() and 4294967295L))
            }
            17 -> {
                val packedValue: Long = (input as h2.e_2).a
                AnimationVector2D(Float.fromBits((packedValue shr 32).toInt()), Float.fromBits((packedValue and 4294967295L).toInt()))
            }
            18 -> {
                val offset = input as AnimationVector2D
                h2.e_2((offset.a.toRawBits().toLong() shl 32) or (offset.b.toRawBits().toLong() and 4294967295L))
            }
            19 -> {
                val packedValue: Long = (input as h2.b_2).a
                AnimationVector2D(Float.fromBits((packedValue shr 32).toInt()), Float.fromBits((packedValue and 4294967295L).toInt()))
            }
            20 -> {
                val offset = input as AnimationVector2D
                h2.b_2((offset.a.toRawBits().toLong() shl 32) or (offset.b.toRawBits().toLong() and 4294967295L))
            }
            21 -> {
                val packedValue: Long = (input as y3.j_2).a
                // Selectors 21–24 store whole numbers rather than float bits. toInt on each half
                // restores the sign, so a low half of all ones reads back as -1.
                AnimationVector2D((packedValue shr 32).toInt().toFloat(), (packedValue and 4294967295L).toInt().toFloat())
            }
            22 -> {
                val offset = input as AnimationVector2D
                // Math.round rounds halves upward, so 2.5f stores 3 and -2.5f stores -2.
                y3.j_2((Math.round(offset.a).toLong() shl 32) or (Math.round(offset.b).toLong() and 4294967295L))
            }
            23 -> {
                val packedValue: Long = (input as y3.l).a
                AnimationVector2D((packedValue shr 32).toInt().toFloat(), (packedValue and 4294967295L).toInt().toFloat())
            }
            24 -> {
                val offset = input as AnimationVector2D
                // Unlike selector 22, negative rounded values are clamped to 0, so (-3.4f, 5.6f)
                // becomes (0, 6).
                y3.l(((if (Math.round(offset.a) >= 0) Math.round(offset.a) else 0).toLong() shl 32) or ((if (Math.round(offset.b) >= 0) Math.round(offset.b) else 0).toLong() and 4294967295L))
            }
            25 -> {
                val rect = input as h2.c_2
                // Selectors 25 and 26 map four floats field for field, a through d, in both
                // directions.
                AnimationVector4D(rect.a, rect.b, rect.c, rect.d)
            }
            26 -> {
                val rect = input as AnimationVector4D
                h2.c_2(rect.a, rect.b, rect.c, rect.d)
            }
            27 -> (input as AnimationVector1D).a
            // The lock on z1.l.c is held while each function in z1.l.i is called with input, in
            // list order. The loop bound is the size read before the loop starts.
            28 -> synchronized(z1.l.c) {
                val listenerList = z1.l.i as List<*>
                val listenerSet = listenerList.size
                while (index < listenerSet) {
                    val listener = listenerList[index]
                    val typedListener: Function1<Any?, Any?> = listener as (Any?) -> Any?
                    typedListener.invoke(input)
                    index++
                }
                Unit
            }
            else -> {
                // Any other selector only checks that input is null or a z1.k_2, fails with
                // ClassCastException otherwise, and returns Unit.
                input as z1.k_2?
                z1.l.a
                Unit
            }
        }
        return result
    }
}
