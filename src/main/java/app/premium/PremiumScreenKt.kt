/*
 * Builds the premium paywall screen in Compose's generated calling style, where each function
 * takes the Composer and a changed bitmask and wraps its body in a restart group. PremiumScreen
 * resolves PremiumViewModel from the current ViewModelStoreOwner and collects its PaywallState. It
 * caches bound onBackClick and onSubscribe references, passes them to PremiumContent, and collects
 * the view model's events with a handler built from the screen target. PremiumContent loads the
 * background drawable, keeps a saveable Boolean state and passes everything to a Surface whose
 * content is PremiumScaffoldContent. Both functions register a restart lambda so Compose can rerun
 * each one on its own with the same arguments.
 */
package app.premium

import androidx.lifecycle.ViewModel
import app.compose.Surface
import app.paywall.PaywallState
import app.saveable.rememberSaveable
import navigation.ScreenTarget
import app.settings.theme.ComposeBlocks
import app.settings.theme.ScreenRestartLambda
import app.settings.theme.ThemeEventSuspendLambda
import app.support.DefaultValueFactory
import app.wallpaper.BoundReference
import app.wallpaper.ContentRestartLambda
import app.wallpaper.LambdaDispatcher3
import com.hd.live.wallpaper.hd.parallax.R
import compose.collectEvents
import compose.collectState
import compose.painterResource
import composition.ComposableLambda
import composition.rememberComposableLambda
import app.wallpapers.nav.block
import app.wallpapers.nav.shouldExecute
import helpers.ComposeHelpers.resolveViewModel
import vmextras.ExtrasCalls.defaultExtras
import insets.InsetsHolders
import references.MemberReference
import runtime.Composer
import runtime.MutableState
import scopes.currentScope
import viewmodel.LocalViewModelStoreOwner
import wallpapers.billing.model.BillingProduct

@JvmField
val PremiumScreenContent: ComposableLambda = ComposableLambda(-1216507169, LambdaDispatcher3(11), false)

@JvmField
val PremiumBackgroundContent: ComposableLambda = ComposableLambda(-1921128099, ComposeBlocks(5), false)

@JvmField
val PremiumScreenPreview: ComposableLambda = ComposableLambda(-544826360, ComposeBlocks(6), false)

fun PremiumScreen(sessionInfo: ScreenTarget, composer: androidx.compose.runtime.Composer, changed: Int) {
    composer.startRestartGroup(-1831256147)
    // Bit value 4 marks sessionInfo as changed and 2 as unchanged, and this is ORed with the
    // caller's bits. For example, changed 0 with an unchanged target gives 2.
    val dirty = (if (composer.changed(sessionInfo)) 4 else 2) or changed
    // With dirty 2, (dirty and 3) != 2 is false and bit 0 is clear, which lets shouldExecute skip
    // the body and jump to the group end.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        composer.startReplaceGroup(-1614864554)
        // An IllegalStateException is thrown when this composition provides no owner.
        val owner = LocalViewModelStoreOwner.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = defaultExtras(owner)
        val injectionScope = currentScope(composer)
        val resolved: ViewModel =
            resolveViewModel(PremiumViewModel::class, owner.viewModelStore, null, extras, injectionScope, null)
        composer.endReplaceGroup()
        val viewModel = resolved as PremiumViewModel
        val state = collectState(viewModel, composer).value as PaywallState

        // Callbacks are cached in the composer until the view model instance changes.
        val backChanged = composer.changedInstance(viewModel)
        // rememberedValue reads the composer's next slot, so these remembered reads must happen in
        // the same order on every composition, or the cached values get mixed up.
        var backCallback = composer.rememberedValue()
        val empty = Composer.Empty
        if (backChanged || backCallback === empty) {
            backCallback = MemberReference(
                0, viewModel, PremiumViewModel::class.java, "onBackClick", "onBackClick()V", 0, 1
            )
            composer.updateRememberedValue(backCallback)
        }
        val onBackClick = backCallback as () -> Unit
        val subscribeChanged = composer.changedInstance(viewModel)
        var subscribeCallback = composer.rememberedValue()
        if (subscribeChanged || subscribeCallback === empty) {
            val reference = BoundReference(
                1, viewModel, PremiumViewModel::class.java, "onSubscribe",
                "onSubscribe(Lwallpapers/billing/model/BillingProduct;)V", 0, 25
            )
            composer.updateRememberedValue(reference)
            subscribeCallback = reference
        }
        PremiumContent(state, onBackClick, subscribeCallback as (BillingProduct) -> Unit, composer, 0)

        // Bits 1 to 3 equal 4 only when sessionInfo changed. For example, dirty 4 gives 4 and a
        // new handler is built, while dirty 2 reuses the cached handler.
        val sessionChanged = (dirty and 0xe) == 4
        var eventHandler = composer.rememberedValue()
        if (sessionChanged || eventHandler === empty) {
            eventHandler = ThemeEventSuspendLambda(sessionInfo, null, 3)
            composer.updateRememberedValue(eventHandler)
        }
        collectEvents(viewModel, null, eventHandler as (Any?, Any?) -> Any?, composer, 0)
    } else {
        composer.skipToGroupEnd()
    }
    val recomposeScope = composer.endRestartGroup()
    if (recomposeScope != null) {
        // This lets Compose rerun only this function later, with the same target and the original
        // changed bits.
        recomposeScope.block = ScreenRestartLambda(sessionInfo, changed, 3)
    }
}

fun PremiumContent(
    state: PaywallState,
    onBackClick: () -> Unit,
    onSubscribeClick: (BillingProduct) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    composer.startRestartGroup(-524426006)
    // Each parameter gets its own bit group for changed or unchanged: 4/2 for state, 32/16 for
    // onBackClick and 256/128 for onSubscribeClick.
    val dirty = changed or
            (if (composer.changedInstance(state)) 4 else 2) or
            (if (composer.changedInstance(onBackClick)) 32 else 16) or
            (if (composer.changedInstance(onSubscribeClick)) 256 else 128)
    // Masking with 0x93 keeps bit 0 and the low bit of each group. If all three are unchanged, the
    // result is 2+16+128 = 146 and the body may be skipped. A changed state, as in dirty 148,
    // gives 144 and the body runs.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val background = painterResource(R.drawable.im_premium_background, 0, composer)
        val inputs = arrayOf<Any>()
        var factory = composer.rememberedValue()
        // The factory is created once with no keys, so the same instance reaches rememberSaveable
        // on every pass.
        if (factory === Composer.Empty) {
            factory = DefaultValueFactory(20)
            composer.updateRememberedValue(factory)
        }
        val flagState: MutableState<Boolean> =
            rememberSaveable(inputs, factory as () -> MutableState<Boolean>, composer, 48)
        Surface(
            null, null, null, null, null, 0, 0L, 0L,
            InsetsHolders.current(composer).contentInsets,
            rememberComposableLambda(
                -750899783,
                PremiumScaffoldContent(background, onBackClick, flagState, state, onSubscribeClick),
                composer
            ),
            composer, 805306368, 255
        )
    } else {
        composer.skipToGroupEnd()
    }
    val recomposeScope = composer.endRestartGroup()
    if (recomposeScope != null) {
        // The restart reruns this function with the same three arguments and the original changed
        // bits.
        recomposeScope.block = ContentRestartLambda(changed, 11, state, onBackClick, onSubscribeClick) as (androidx.compose.runtime.Composer, Int) -> Unit
    }
}

fun readFlag(state: MutableState<Boolean>): Boolean {
    // This returns the Boolean the state holds at the moment of the call.
    return state.value
}
