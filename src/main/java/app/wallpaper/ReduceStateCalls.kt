package app.wallpaper

import app.receiver.StatefulViewModel
import base.BaseViewModel
import kotlin.coroutines.Continuation

/** A function of one argument as the decompiled callers name it raw (kotlin.jvm.functions.Function1). */
typealias AnyFunction1 = (Any?) -> Any?

/** A function of two arguments as the decompiled callers name it raw (kotlin.jvm.functions.Function2). */
typealias AnyFunction2 = (Any?, Any?) -> Any?

/**
 * The JVM form of the suspending `reduceState(reducer)`, as bound references call it: the reducer
 * (a `suspend S.() -> S`) and the caller's continuation; answers the result or COROUTINE_SUSPENDED.
 */
@Suppress("UNCHECKED_CAST")
internal fun <S : Any> StatefulViewModel<S>.reduceState(reducer: AnyFunction2, continuation: Continuation<Any?>): Any? {
    val call: suspend (suspend S.() -> S) -> Unit = this::reduceState
    return (call as AnyFunction2)(reducer, continuation)
}

/** The same JVM-form call for view models built on [BaseViewModel]. */
@Suppress("UNCHECKED_CAST")
internal fun <S : Any> BaseViewModel<S, *, *>.reduceState(reducer: AnyFunction2, continuation: Continuation<Any?>): Any? {
    val call: suspend (suspend S.() -> S) -> Unit = this::reduceState
    return (call as AnyFunction2)(reducer, continuation)
}
