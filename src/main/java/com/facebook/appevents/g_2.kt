@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.facebook.appevents

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materialize
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Helpers of the Compose UI, navigation, serialization and coroutines libraries that the build
 * merged under this name: each member hands on to the library.
 */
object g_2 {
    /** A [Json] configured by [builderAction] on top of the default configuration. */
    @JvmStatic
    fun b(builderAction: (JsonBuilder) -> Any?): Json = Json(Json.Default) { builderAction(this) }

    /** The packed [androidx.compose.ui.geometry.Offset] of x and y. */
    @JvmStatic
    fun c(x: Float, y: Float): Long = h2.b_2.pack(x, y)

    /** The packed offset of an integer position. */
    @JvmStatic
    fun c(x: Int, y: Int): Long = h2.b_2.pack(x.toFloat(), y.toFloat())

    /** A new navigation controller with the Compose and dialog navigators, as NavHost needs. */
    @JvmStatic
    fun d(context: Context): NavHostController = NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }

    /** [modifier] drawn with the given opacity. */
    @JvmStatic
    fun f(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** [modifier] followed by [other]. */
    @JvmStatic
    fun j(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)

    /** [modifier] followed by a composed modifier built by [factory] at materialization. */
    @JvmStatic
    fun j(modifier: Modifier, factory: Function3<Modifier, Composer, Int, Modifier>): Modifier {
        @Suppress("UNCHECKED_CAST")
        return modifier.composed(factory = factory as (@Composable Modifier.() -> Modifier))
    }

    /** The parcelable kept under [key], or null. */
    @JvmStatic
    fun p(bundle: Bundle, key: String): Parcelable? {
        @Suppress("DEPRECATION")
        return bundle.getParcelable(key)
    }

    /** The back arrow icon. */
    @JvmStatic
    fun q(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    /** [modifier] with its composed elements built in [composer]. */
    @JvmStatic
    fun s(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)

    /** [modifier] with its composed elements built in [composer]. */
    @JvmStatic
    fun t(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)

    /**
     * Starts [block] on [receiver] in the calling thread, with [coroutine] as its completion.
     * Returns COROUTINE_SUSPENDED when it suspends; otherwise completes the scope coroutine (a
     * completable job, or a coroutine through its job) and returns the block's result, rethrowing
     * what the block threw or what failed the coroutine (with or without [alwaysRethrow]: this
     * scope holds no timeout of its own to tell apart). A coroutine that must still wait for its
     * children returns COROUTINE_SUSPENDED too, and resumes its caller once they finish.
     */
    @JvmStatic
    fun y(
        coroutine: Continuation<Any?>,
        alwaysRethrow: Boolean,
        receiver: Any?,
        block: Any,
    ): Any? {
        val result = try {
            @Suppress("UNCHECKED_CAST")
            (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, coroutine)
        } catch (e: Throwable) {
            val state = if (coroutine is CompletableJob) coroutine.completeExceptionally(e)
                else (coroutine as? AbstractCoroutine<*>)?.makeCompletingOnce(CompletedExceptionally(e))
            if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
            throw e
        }
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val state = if (coroutine is CompletableJob) coroutine.complete() else (coroutine as? AbstractCoroutine<*>)?.makeCompletingOnce(result)
        if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
        if (state is CompletedExceptionally) throw state.cause
        return result
    }
}
