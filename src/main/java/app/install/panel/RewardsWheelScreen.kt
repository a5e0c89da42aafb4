/*
 * Builds the rewards wheel screen. RewardsWheelScreen resolves a SpinViewModel from the current
 * ViewModelStoreOwner, collects its UI state, and gives collectEvents a SideEffectBlock bound to
 * the navigator. It then calls WheelContent with that state and a processUiEvent method reference.
 * WheelContent remembers its callbacks keyed on onEvent and state, creates two Boolean holders
 * with y_2.u(false), and passes both holders to the top-bar lambda and the body block given to
 * s3_2.a. Each function packs its parameters into a dirty mask, may skip its body when nothing
 * changed, and registers a restart block that replays it with the same arguments.
 */
package app.install.panel

import app.session.q_2
import app.tasks.StateEffect
import app.wallpaper.ComposableBlock
import app.wallpaper.EventReference
import app.settings.theme.RecomposeBlock
import app.settings.theme.SideEffectBlock
import app.settings.theme.StateRecomposeBlock
import com.facebook.appevents.o_2
import app.wrap.CallbackBlock
import spin.reward.WheelUiState
import hp.BiCallback
import hp.Callback
import hp.EventCallback
import app.compose.s3_2
import p1.m
import androidx.compose.runtime.Composer
import p1.y_2
import p1.z0_2
import x1.k_2

// Title slot content shared by the wheel's top bar.
@JvmField
val wheelTitle: x1.d_2 = x1.d_2(426996367, ComposableBlock(5), false)

/**
 * navigator is the only tracked parameter; the changed argument carries the caller's bits for it.
 */
fun RewardsWheelScreen(navigator: q_2?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-278894565)
    // Bits 0xe record navigator's status: 4 when composer.changed reports a new value and 2 when
    // it is the same. The caller's bits are OR-ed in, so a caller-supplied 4 also takes the
    // changed path.
    val dirty = (if (composer.changed(navigator)) 4 else 2) or changed
    // The body may be skipped only when the low two bits equal 2. For example, changed 0 with the
    // same navigator gives dirty 2, and (2 and 3) == 2.
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        composer.startReplaceGroup(-1614864554)
        // Throws at once when no owner is provided, because the view model lookup below needs its
        // viewModelStore.
        val owner = vmowner.ViewModelOwners.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = vmextras.ExtrasCalls.defaultExtras(owner)
        val scope = di.ScopeCalls.currentScope(composer)
        val resolved = helpers.ComposeHelpers.resolveViewModel(SpinViewModel::class, owner.viewModelStore, null, extras, scope, null)
        composer.endReplaceGroup()
        // The resolved object must be a SpinViewModel; any other type throws ClassCastException
        // here.
        val viewModel = resolved as SpinViewModel
        val state = resources2.ResourceCalls.collectUiState(viewModel, composer)
        // True only when bits 0xe equal 4, meaning navigator differed from the last composition or
        // the caller forced it.
        val navigatorChanged = (dirty and 0xe) == 4
        var sideEffect = composer.rememberedValue()
        val empty = m.a
        // Rebuilding on a navigator change keeps collectEvents bound to the current navigator. The
        // m.a comparison fills a slot that has never been written.
        if (navigatorChanged || sideEffect === empty) {
            sideEffect = SideEffectBlock(navigator, null, 1)
            composer.updateRememberedValue(sideEffect)
        }
        resources2.ResourceCalls.collectEvents(viewModel, null, sideEffect as BiCallback?, composer, 0)
        val value = state.value as WheelUiState?
        val viewModelChanged = composer.changedInstance(viewModel)
        var onEvent = composer.rememberedValue()
        // The reference is rebuilt only for a new view model instance. WheelContent therefore sees
        // the same onEvent object across recompositions, and its onEvent-keyed remembers are not
        // rebuilt needlessly.
        if (viewModelChanged || onEvent === empty) {
            val reference = EventReference(
                1, viewModel, SpinViewModel::class.java, "processUiEvent",
                "processUiEvent(Lwallpapers/rewards_wheel/model/WheelUiEvent;)V", 0, 22
            )
            composer.updateRememberedValue(reference)
            onEvent = reference
        }
        // Passes 0 as changed, so WheelContent compares both of its parameters itself.
        WheelContent(value, onEvent as EventCallback?, composer, 0)
    } else {
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when this group cannot be recomposed on its own. Otherwise
    // RecomposeBlock replays the call with the same navigator and changed.
    val recomposeScope = composer.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(RecomposeBlock(navigator, changed, 1) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

fun WheelContent(
    state: WheelUiState?,
    onEvent: EventCallback?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1023938575)
    var dirty: Int
    // When the caller's bits 0x6 are 0, state's status is unknown and is compared here: 4 means
    // changed and 2 means same.
    if ((changed and 6) == 0) {
        dirty = changed or (if (composer.changed(state)) 4 else 2)
    } else {
        dirty = changed
    }
    // The same scheme applies to onEvent in bits 0x30, compared by instance: 32 means changed and
    // 16 means same.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onEvent)) 32 else 16)
    }
    // The body may skip only when both parameters are unchanged. For example, 2 or 16 = 18 matches
    // under mask 0x13. If onEvent changed, dirty holds 32 instead and the masked value is 2, so
    // the body runs.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val onEventChanged = (dirty and 0x70) == 32
        var startEffect = composer.rememberedValue()
        val empty = m.a
        // StartEffect, the event handler and the back handler are all rebuilt when onEvent
        // changes, so none of them keeps an older callback.
        if (onEventChanged || startEffect === empty) {
            startEffect = StartEffect(0, onEvent, null)
            composer.updateRememberedValue(startEffect)
        }
        y_2.f(startEffect as BiCallback?, kotlin.Unit, composer)
        var eventHandler = composer.rememberedValue()
        if (onEventChanged || eventHandler === empty) {
            // Requires a non-null onEvent; a null value throws NullPointerException here.
            eventHandler = CallbackBlock(onEvent!!, 8)
            composer.updateRememberedValue(eventHandler)
        }
        o_2.h(null, eventHandler as EventCallback, composer, 6)
        // The back handler captures both state and onEvent. It is rebuilt when state's bits 0xe
        // equal 4 or when onEvent changed.
        val backChanged = ((dirty and 0xe) == 4) or onEventChanged
        var backHandler = composer.rememberedValue()
        if (backChanged || backHandler === empty) {
            backHandler = BackHandlerBlock(state, onEvent)
            composer.updateRememberedValue(backHandler)
        }
        o_2.b(false, backHandler as Callback?, composer, 0, 1)
        var shimmerCoverHolder = composer.rememberedValue()
        // These two holders have no key, so they are created once for this slot and kept when
        // state or onEvent change.
        if (shimmerCoverHolder === empty) {
            shimmerCoverHolder = y_2.u(false)
            composer.updateRememberedValue(shimmerCoverHolder)
        }
        val shimmerCover = shimmerCoverHolder as z0_2
        var spinTriggerHolder = composer.rememberedValue()
        if (spinTriggerHolder === empty) {
            spinTriggerHolder = y_2.u(false)
            composer.updateRememberedValue(spinTriggerHolder)
        }
        val spinTrigger = spinTriggerHolder as z0_2
        val shimmerValue = shimmerCover.value as Boolean
        val spinValue = spinTrigger.value as Boolean
        var flagsEffect = composer.rememberedValue()
        if (flagsEffect === empty) {
            // Created once and given the holders themselves rather than their current values.
            flagsEffect = StateEffect(shimmerCover, spinTrigger, null, 7)
            composer.updateRememberedValue(flagsEffect)
        }
        y_2.g(shimmerValue, spinValue, flagsEffect as BiCallback?, composer)
        // The top-bar lambda and the body block share one shimmerCover holder, and the top bar
        // also gets spinTrigger. Both sides therefore work on the same two holders.
        s3_2.a(
            null, k_2.c(1804620755, WheelComposeLambda(onEvent, spinTrigger, state, shimmerCover), composer),
            null, null, null, 0, 0L, 0L, null,
            k_2.c(1722390494, ContentBlock(state, onEvent, 0, shimmerCover), composer),
            composer, 805306416, 509
        )
    } else {
        composer.skipToGroupEnd()
    }
    val recomposeScope = composer.endRestartGroup()
    if (recomposeScope != null) {
        // Replays WheelContent with the same state, onEvent and changed.
        recomposeScope.updateScope(StateRecomposeBlock(state, changed, 2, onEvent) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
