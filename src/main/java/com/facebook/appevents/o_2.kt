package com.facebook.appevents

import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.util.UUID
import kotlin.reflect.KClass
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.Qualifier

private typealias EnterSpec = AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
private typealias ExitSpec = AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition

/**
 * Helpers of the Compose, lifecycle, navigation, saved-state and Koin libraries that the build
 * merged under this name, and the app's own back and lifecycle-event handlers. Members that take a
 * [Composer] are the compiled form of a composable (arguments, composer, change flags, defaults).
 */
object o_2 {
    /** The saved-state registry owner of [view]'s tree, or null. */
    @JvmStatic
    fun B(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()

    /** Makes [owner] the saved-state registry owner of [view]'s tree. */
    @JvmStatic
    fun N(view: View, owner: SavedStateRegistryOwner?) = view.setViewTreeSavedStateRegistryOwner(owner)

    /** The started Koin container. */
    @JvmStatic
    fun G(): KoinContainer = KoinContainer(GlobalContext.get())

    /** Whether [c] is an ASCII digit. */
    @JvmStatic
    fun I(c: Char): Boolean = c in '0'..'9'

    /** A new random id. */
    @JvmStatic
    fun K(): UUID = UUID.randomUUID()

    /** The bundle of [pairs]. */
    @JvmStatic
    fun s(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /** [modifier] clipped to [shape]. */
    @JvmStatic
    fun t(modifier: Modifier?, shape: Shape): Modifier = (modifier ?: Modifier).clip(shape)

    /** [modifier] clipped to its bounds. */
    @JvmStatic
    fun u(modifier: Modifier): Modifier = modifier.clipToBounds()

    /** The rectangle from the packed offsets [topLeft] to [bottomRight]. */
    @JvmStatic
    fun m(topLeft: Long, bottomRight: Long): h2.c_2 =
        h2.c_2(h2.b_2.f(topLeft), h2.b_2.g(topLeft), h2.b_2.f(bottomRight), h2.b_2.g(bottomRight))

    /** The rectangle at the packed offset [offset] with the packed size [size]. */
    @JvmStatic
    fun n(offset: Long, size: Long): Rect {
        val left = h2.b_2.f(offset)
        val top = h2.b_2.g(offset)
        return Rect(left, top, left + h2.b_2.f(size), top + h2.b_2.g(size))
    }

    /** The rectangle at the packed offset [offset] with [size]. */
    @JvmStatic
    fun n(offset: Long, size: Size): Rect {
        val left = h2.b_2.f(offset)
        val top = h2.b_2.g(offset)
        return Rect(left, top, left + size.width, top + size.height)
    }

    /** Back handling: while [enabled], a back press calls [onBack]. */
    @Composable
    @JvmStatic
    @JvmName("backHandler")
    fun b(enabled: Boolean = true, onBack: () -> Unit) {
        BackHandler(enabled, onBack)
    }

    /** Compiled form of [b]; bit 0 of [defaults] leaves [enabled] at true. */
    @JvmStatic
    fun b(enabled: Boolean, onBack: Any?, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            b(if (defaults and 1 != 0) true else enabled) { (onBack as Function0<*>?)?.invoke() }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }

    /**
     * Calls [onEvent] with each lifecycle event of [lifecycleOwner] (the composition's owner when
     * null) while this is in the composition.
     */
    @Composable
    @JvmStatic
    @JvmName("lifecycleEvents")
    fun h(lifecycleOwner: LifecycleOwner?, onEvent: (Lifecycle.Event) -> Unit) {
        val owner = lifecycleOwner ?: LocalLifecycleOwner.current
        val currentOnEvent by rememberUpdatedState(onEvent)
        DisposableEffect(owner) {
            val lifecycle = owner.lifecycle
            val observer = LifecycleEventObserver { _, event -> currentOnEvent(event) }
            lifecycle.addObserver(observer)
            onDispose { lifecycle.removeObserver(observer) }
        }
    }

    /** Compiled form of [h]. */
    @JvmStatic
    fun h(lifecycleOwner: LifecycleOwner?, onEvent: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            h(lifecycleOwner) { event ->
                @Suppress("UNCHECKED_CAST")
                (onEvent as Function1<Any?, Any?>?)?.invoke(event)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }

    /** Compiled form of lifecycle-runtime-compose's LifecycleEventEffect. */
    @JvmStatic
    fun g(event: Lifecycle.Event, lifecycleOwner: LifecycleOwner, onEvent: Any, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            LifecycleEventEffect(event, lifecycleOwner) { (onEvent as Function0<*>).invoke() }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }

    /** Compiled form of foundation's BasicText for an annotated string. */
    @JvmStatic
    fun c(
        text: AnnotatedString,
        modifier: Modifier?,
        style: TextStyle?,
        onTextLayout: Any?,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        inlineContent: Map<*, *>?,
        color: ColorProducer?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            BasicText(
                text = text,
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                style = if (defaults and 4 != 0 || style == null) TextStyle.Default else style,
                onTextLayout = if (defaults and 8 != 0) null else onTextLayout as ((TextLayoutResult) -> Unit)?,
                overflow = if (defaults and 16 != 0) TextOverflow.Clip else textOverflow(overflow),
                softWrap = if (defaults and 32 != 0) true else softWrap,
                maxLines = if (defaults and 64 != 0) Int.MAX_VALUE else maxLines,
                minLines = if (defaults and 128 != 0) 1 else minLines,
                inlineContent = if (defaults and 256 != 0 || inlineContent == null) emptyMap()
                else inlineContent as Map<String, InlineTextContent>,
                color = if (defaults and 512 != 0) null else color,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }

    /** The text overflow of its compiled int value. */
    private fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }

    /** Navigation's NavHost built from a start route and a graph [builder]. */
    @Composable
    @JvmStatic
    @JvmName("navHost")
    fun j(
        navController: NavHostController,
        startDestination: String,
        modifier: Modifier,
        contentAlignment: Alignment,
        route: String?,
        enterTransition: EnterSpec,
        exitTransition: ExitSpec,
        popEnterTransition: EnterSpec,
        popExitTransition: ExitSpec,
        builder: NavGraphBuilder.() -> Unit,
    ) {
        NavHost(
            navController = navController,
            startDestination = startDestination,
            modifier = modifier,
            contentAlignment = contentAlignment,
            route = route,
            enterTransition = enterTransition,
            exitTransition = exitTransition,
            popEnterTransition = popEnterTransition,
            popExitTransition = popExitTransition,
            builder = builder,
        )
    }

    /** Compiled form of [j]; bits 2 to 8 of [defaults] leave those arguments at their defaults. */
    @JvmStatic
    fun j(
        navController: NavHostController,
        startDestination: String,
        modifier: Modifier?,
        contentAlignment: Alignment?,
        route: String?,
        enterTransition: Any?,
        exitTransition: Any?,
        popEnterTransition: Any?,
        popExitTransition: Any?,
        builder: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val enter = (if (defaults and 32 != 0) null else enterTransition) as EnterSpec?
            ?: { androidx.compose.animation.fadeIn(androidx.compose.animation.core.tween(700)) }
        @Suppress("UNCHECKED_CAST")
        val exit = (if (defaults and 64 != 0) null else exitTransition) as ExitSpec?
            ?: { androidx.compose.animation.fadeOut(androidx.compose.animation.core.tween(700)) }
        @Suppress("UNCHECKED_CAST")
        val popEnter = (if (defaults and 128 != 0) null else popEnterTransition) as EnterSpec? ?: enter
        @Suppress("UNCHECKED_CAST")
        val popExit = (if (defaults and 256 != 0) null else popExitTransition) as ExitSpec? ?: exit
        val content: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            j(
                navController,
                startDestination,
                if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 8 != 0 || contentAlignment == null) Alignment.TopStart else contentAlignment,
                if (defaults and 16 != 0) null else route,
                enter,
                exit,
                popEnter,
                popExit,
                builder as NavGraphBuilder.() -> Unit,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}

/** The Koin container as the merged callers reach it: `c.d` is its root scope. */
class KoinContainer(koin: Koin) {
    @JvmField
    val c: KoinRegistry = KoinRegistry(koin)
}

/** Koin's scope registry: `d` is the root scope. */
class KoinRegistry(koin: Koin) {
    @JvmField
    val d: KoinRootScope = KoinRootScope(koin)
}

/** Koin's root scope: [a] resolves a definition. */
class KoinRootScope(private val koin: Koin) {
    /** The instance defined for [clazz] under [qualifier]; throws when none is defined. */
    fun <T> a(clazz: KClass<*>, qualifier: Qualifier?): T = koin.get(clazz, qualifier, null)
}
