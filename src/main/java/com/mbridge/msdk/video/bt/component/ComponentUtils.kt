/*
 * @file:JvmName makes Java callers see these top-level functions as static methods of class e_2.
 * They map integer codes to fixed strings, null-check named parameters before reading a Bundle or
 * list, and write to StringBuilders and colour maps, passing some results to p0_2. The rest are
 * compare-and-set loops over atomic field updaters and an atomic array. The helpers share no state
 * and work only on their arguments. Four of the atomic ones return a Boolean telling whether this
 * call made the change.
 */
@file:JvmName("e_2")

package com.mbridge.msdk.video.bt.component

import android.graphics.Color
import android.os.Bundle
import bindings.ClassBinding
import com.mbridge.msdk.foundation.tools.p0_2
import com.yandex.div.evaluable.Evaluable
import coroutines.LinkedNode
import coroutines.NodeOwner
import coroutines.StateCell
import dispatch.ListenerRegistry
import enums.EnumOrdinals
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.jvm.internal.Intrinsics
import listeners.Listener
import listeners.ListenerAdapter
import lists.ListElements
import state.Markers
import state.StateHolder
import sync.Waiter

/**
 * EnumOrdinals.ordinal chooses the branch. Only ordinals 0 and 1 have names; any other ordinal
 * throws NoWhenBranchMatchedException.
 */
fun a(type: Int) = when (EnumOrdinals.ordinal(type)) {
    0 -> "integrity_detect"
    1 -> "app_event_pred"
    else  -> throw NoWhenBranchMatchedException()
}

/**
 * For the same type, this gives the upper-case counterpart of the name that a returns.
 */
fun b(type: Int) = when (EnumOrdinals.ordinal(type)) {
    0 -> "MTML_INTEGRITY_DETECT"
    1 -> "MTML_APP_EVENT_PRED"
    else  -> throw NoWhenBranchMatchedException()
}

/**
 * Only versions 1 to 4 have labels; every other value throws NullPointerException instead of
 * returning a default.
 */
fun c(version: Int) = when (version) {
    1 -> "none"
    2 -> "Android-GPBL-V1"
    3 -> "Android-GPBL-V2-V4"
    4 -> "Android-GPBL-V5-V7"
    else  -> throw NullPointerException()
}

/**
 * Example: start 1, text 0.0 (hash code 0) and nameHash 31 give (1 + 0) * 31 = 31. The Int
 * arithmetic wraps on overflow.
 */
fun d(start: Int, nameHash: Int, text: Double) =
    (start + text.hashCode()) * nameHash

fun e(a: Int, b: Int, c: Int, d: Int) = a + b + c + d

/**
 * data and value are only null-checked, with their names used in the exception message. value is
 * never read otherwise. The result is whatever the Bundle holds under key, or null when nothing is
 * there.
 */
fun f(data: Bundle?, dataName: String?, value: String?, valueName: String?, key: String?): Any? {
    Intrinsics.checkNotNullParameter(data, dataName)
    Intrinsics.checkNotNullParameter(value, valueName)
    return data!!.get(key)
}

/**
 * evaluable is only null-checked. An index outside args throws IndexOutOfBoundsException.
 */
fun g(evaluable: Evaluable?, evaluableName: String?, args: List<*>?, argsName: String?, index: Int): Any? {
    Intrinsics.checkNotNullParameter(evaluable, evaluableName)
    Intrinsics.checkNotNullParameter(args, argsName)
    return args!![index]
}

fun h(evaluable: Evaluable?, evaluableName: String?, args: List<*>?, argsName: String?, values: List<*>?): Any? {
    Intrinsics.checkNotNullParameter(evaluable, evaluableName)
    Intrinsics.checkNotNullParameter(args, argsName)
    return ListElements.select(values)
}

/**
 * Returns the builder's whole content, not just the appended part. For example, builder "ab", data
 * 5 and value ';' give "ab5;". A null data appends "null".
 */
fun i(builder: StringBuilder, data: Any?, value: Char) =
    builder.append(data).append(value).toString()

fun j(key: Class<*>, value: ClassBinding) = HashMap<Class<*>, ClassBinding>().apply { put(key, value) }

/**
 * Color.rgb packs the three components with full alpha, so 255, 0, 0 becomes 0xFFFF0000. Any
 * existing entry for channel is replaced.
 */
fun k(errorNum: Int, str: Int, message: Int, rgb: HashMap<String?, Int>, channel: String?) {
    rgb.put(channel, Color.rgb(errorNum, str, message))
}

fun l(instanceField: Any?) {
    throw ClassCastException()
}

fun m(label: String, tag: String?, e: Throwable?) =
    p0_2.b(tag, "$label$e")

fun n(builder: StringBuilder, a: String?, b: String?, c: String?) {
    builder.append(a).append(b).append(c)
}

fun o(builder: StringBuilder, a: String?, cm: Boolean, b: String?, dm: Boolean) {
    builder.append(a).append(cm).append(b).append(dm)
}

/**
 * The builder keeps the appended message afterwards, and a null message appends "null".
 */
fun p(e: Throwable, builder: StringBuilder, tag: String?) =
    p0_2.a(tag, builder.append(e.message).toString())

// Each helper below retries its compare-and-set while the slot still holds the expected value.

fun q(updater: AtomicReferenceFieldUpdater<NodeOwner, LinkedNode?>, owner: NodeOwner, expected: LinkedNode?, update: LinkedNode?) {
    // q returns nothing, so a caller cannot tell whether its update or another thread's value
    // ended up in the slot.
    do {
        if (updater.compareAndSet(owner, expected, update)) return
    } while (updater.get(owner) === expected)
}

/**
 * Installs next only into an empty slot. Once another thread has set a non-null value, the loop
 * stops without overwriting it.
 */
fun r(updater: AtomicReferenceFieldUpdater<LinkedNode, LinkedNode?>, node: LinkedNode, next: LinkedNode?) {
    do {
        if (updater.compareAndSet(node, null, next)) return
    } while (updater.get(node) == null)
}

fun s(listener: Listener, registry: ListenerRegistry) {
    registry.add(ListenerAdapter(listener))
}

/**
 * Clears the slot only while it still holds this waiter. true means this call cleared it; false
 * means the slot had already changed.
 */
fun t(array: AtomicReferenceArray<Waiter?>, index: Int, waiter: Waiter?): Boolean {
    do {
        if (array.compareAndSet(index, waiter, null)) return true
    } while (array.get(index) === waiter)
    return false
}

fun u(updater: AtomicReferenceFieldUpdater<StateCell, Any?>, cell: StateCell, expected: Any?, update: StateCell?): Boolean {
    do {
        if (updater.compareAndSet(cell, expected, update)) return true
    } while (updater.get(cell) === expected)
    return false
}

/**
 * On success the holder's slot holds Markers.DONE in place of expected.
 */
fun v(updater: AtomicReferenceFieldUpdater<StateHolder, Any?>, holder: StateHolder, expected: Any?): Boolean {
    do {
        if (updater.compareAndSet(holder, expected, Markers.DONE)) return true
    } while (updater.get(holder) === expected)
    return false
}

fun w(updater: AtomicReferenceFieldUpdater<Any, Waiter?>, owner: Any, waiter: Waiter?): Boolean {
    do {
        if (updater.compareAndSet(owner, waiter, null)) return true
    } while (updater.get(owner) === waiter)
    return false
}

/**
 * Only values 1 to 9 have names; any other value throws NullPointerException.
 */
fun x(value: Int) = when (value) {
    1 -> "NONE"
    2 -> "LEFT"
    3 -> "TOP"
    4 -> "RIGHT"
    5 -> "BOTTOM"
    6 -> "BASELINE"
    7 -> "CENTER"
    8 -> "CENTER_X"
    9 -> "CENTER_Y"
    else  -> throw NullPointerException()
}
