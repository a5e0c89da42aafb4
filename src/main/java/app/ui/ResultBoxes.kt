@file:JvmName("ResultBoxes")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

/**
 * A value returned by a suspend function of type Result, boxed as the kotlin.Result that its
 * decompiled continuation hands back (Result's own box-impl is hidden from Java).
 */
fun boxResult(value: Any?): Any = Result<Any?>(value)
