package app.coroutine

import app.wallpaper.EffectReferenceAdapter
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Calls the bound suspending reference with [reducer], handing it this coroutine's continuation. */
suspend operator fun EffectReferenceAdapter.invoke(reducer: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> invoke(reducer, continuation) }
