/*
 * Packs many unrelated two-argument functions into one class, choosing the body by kind. The
 * bodies are Compose content that runs or skips on its changed flags, saved-state functions for
 * saveable registries and a pager, an exponential retry delay, serializer lookup for parameterized
 * classes, coroutine context merging and a toast-to-Bundle conversion. Arguments arrive untyped
 * and each branch casts them, so a caller must pass what its kind expects or get a
 * ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.core

import android.os.Bundle
import androidx.compose.runtime.saveable.SaveableStateRegistry as LazySaveableStateHolder
import androidx.compose.foundation.pager.PagerState
import app.core.CoreBridge.Icon
import androidx.compose.runtime.Composer
import app.core.CoreBridge.SideEffect
import app.core.collectAsState
import app.saveable.SaveableStateHolderImpl
import app.core.CoreBridge.updateChangedFlags
import app.core.CoreBridge.painterResource
import app.core.CoreBridge.stringResource
import app.theme4.AppColors
import app.theme4.ThemeDefaults
import app.lifecycle.ThemeManager
import app.core.CoreBridge as ProviderSwitch
import app.root.RootActions
import app.settings.ThemePreferences
import app.flow4.StartupScreens
import app.toast.ToastMessage
import app.toast.ToastType
import com.facebook.appevents.TabIconVectors
import com.hd.live.wallpaper.hd.parallax.R
import io.ktor.client.plugins.HttpRequestRetryConfig
import app.core.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.min
import kotlin.math.pow
import kotlin.random.Random
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import app.core.parametrizedSerializerOrNull
import app.core.serializersForParameters

class SwitchLambda(marker: Byte, val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * Always builds kind 8, the StartupContent body; the Int argument is not read.
     */
    constructor(value: Int) : this(0, 8)

    /**
     * Always builds kind 5, the retry-delay branch; the config itself is not read.
     */
    constructor(config: HttpRequestRetryConfig) : this(0, 5)

    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {

        0 -> {
            val composer = first as Composer
            val changed = second as Int
            // (changed and 3) != 2 tells shouldExecute whether inputs may have changed: changed =
            // 2 gives false and lets the composer skip, while changed = 0 gives true and runs the
            // body.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1))
                StartupScreens.StartupContent(0, composer)
            else
                composer.skipToGroupEnd()
            Unit
        }

        1 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                ThemeManager.ThemedContent(ThemePreferences.isDarkTheme.collectAsState(composer).value, composer, 48)
                // Composer.Empty marks an unfilled slot, so RootActions(19) is created on the
                // first composition and the same instance is reused on recomposition.
                var effect = composer.rememberedValue()
                if (effect === Composer.Empty) {
                    effect = RootActions(19)
                    composer.updateRememberedValue(effect)
                }
                // SideEffect runs the remembered action after each composition that executes this
                // body.
                SideEffect(effect as () -> Unit, composer)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        2 -> {
            val map = (second as LazySaveableStateHolder).performSave()
            // An empty save result becomes null, so nothing is stored for a registry with no
            // state.
            if (map.isEmpty()) null else map
        }

        // Saves the pager position as page, clamped offset fraction and page count
        3 -> {
            val state = second as PagerState
            // For example, page 3 with offset 0.7 and 10 pages saves [3, 0.5, 10].
            listOf(state.currentPage, state.currentPageOffsetFraction.coerceIn(-0.5f, 0.5f), state.pageCount)
        }

        4 -> Unit

        // Exponential retry delay, capped at one minute
        5 -> {
            val retryCount = second as Int
            // retryCount 1 gives 1000 ms and 3 gives 4000 ms; 7 would give 64000 ms but is capped
            // at 60000, and retryCount 0 gives 500.
            val delay = min((2.0.pow(retryCount - 1) * 1000L).toLong(), 60000L)
            // A random jitter below one second is added on top.
            Random.nextLong(1000L) + delay
        }

        6 -> {
            val clazz = first as KClass<Any>
            val types = second as List<KType>
            // The !! throws a NullPointerException if no serializer list is returned, and the
            // lambda's types[0] needs at least one type argument.
            val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
            clazz.parametrizedSerializerOrNull(serializers) { types[0].classifier }
        }

        7 -> {
            val clazz = first as KClass<Any>
            val types = second as List<KType>
            val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
            // Same lookup as kind 6, but a found serializer is wrapped with nullable, and a null
            // result stays null.
            clazz.parametrizedSerializerOrNull(serializers) { types[0].classifier }?.nullable
        }

        8 -> {
            // Ignores second and renders StartupContent without the skip check used by the other
            // Compose branches.
            StartupScreens.StartupContent(updateChangedFlags(1), first as Composer)
            Unit
        }

        // Adds an element to a context, keeping the continuation interceptor last
        9 -> {
            val context = first as CoroutineContext
            val element = second as CoroutineContext.Element
            // Removing the element's key first makes the new element replace any existing one,
            // e.g. Job1 + Dispatchers.IO given Job2 becomes CombinedContext(Job2, Dispatchers.IO).
            val removed = context.minusKey(element.key)
            if (removed === EmptyCoroutineContext) {
                element
            } else {
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) {
                    CombinedContext(removed, element)
                } else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) CombinedContext(element, interceptor)
                    else CombinedContext(CombinedContext(left, element), interceptor)
                }
            }
        }

        10 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1))
                // Passes the note_provider_required string to CoreBridge.show.
                ProviderSwitch.show(stringResource(R.string.note_provider_required, composer), null, composer, 0)
            else
                composer.skipToGroupEnd()
            Unit
        }

        11 -> {
            val toastState = second as ToastMessage
            val bundle = Bundle()
            // The Bundle keys are message, type and time; a null type is stored as the text "null"
            // and a missing expiry as 0.
            bundle.putString("message", toastState.message)
            bundle.putString("type", when (toastState.type) {
                ToastType.Default -> "Default"
                ToastType.Info -> "Info"
                ToastType.Error -> "Error"
                ToastType.Success -> "Success"
                ToastType.Warning -> "Warning"
                ToastType.Ready -> "Ready"
                null -> "null"
            })
            bundle.putLong("time", toastState.expiresAtMillis ?: 0L)
            bundle
        }

        // Saves every registry's state, dropping entries whose state is empty
        12 -> {
            val holder = second as SaveableStateHolderImpl
            val savedStates = holder.savedStates
            // savedStates is updated in place, so a registry whose save is now empty loses its
            // earlier entry.
            holder.registries.forEach { key, registry ->
                val savedState = registry.performSave()
                if (savedState.isEmpty()) {
                    savedStates.remove(key)
                } else {
                    savedStates[key] = savedState
                }
            }
            if (savedStates.isEmpty()) null else savedStates
        }

        // Returns second unchanged and ignores first.
        13 -> second

        14 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1))
                // Draws ic_premium tinted with iconTint from the current LocalColors.
                Icon(painterResource(R.drawable.ic_premium, 0, composer), null, null,
                    (composer.consume(ThemeDefaults.LocalColors) as AppColors).iconTint, composer, 48, 4)
            else
                composer.skipToGroupEnd()
            Unit
        }

        15 -> {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1))
                // Same as kind 14 but with the tab icon vector.
                Icon(TabIconVectors.getTabIcon(), null, null,
                    (composer.consume(ThemeDefaults.LocalColors) as AppColors).iconTint, composer, 48, 4)
            else
                composer.skipToGroupEnd()
            Unit
        }

        // Returns first as a Boolean, ignoring second.
        16 -> first as Boolean

        // Kind 17 and every unlisted kind add the element with the standard CoroutineContext.plus.
        17 -> (first as CoroutineContext).plus(second as CoroutineContext.Element)

        else -> (first as CoroutineContext).plus(second as CoroutineContext.Element)
    }
}
