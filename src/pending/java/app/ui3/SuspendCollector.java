/*
 * Wraps a view model and a state holder in a Kotlin suspend lambda whose body checks the current
 * UI state once and, when it is ready, asks the view model to refresh. create copies the captured
 * pair into a fresh instance with the same stage and the given continuation. invoke goes through
 * create and runs invokeSuspend immediately on that copy. invokeSuspend first checks the incoming
 * result for failure and only then reads the state. The stage number selects a switch branch, but
 * every branch runs the same code.
 */
package app.ui3;
import kotlin.coroutines.Continuation;

import viewmodel.UiState;
import viewmodel.UiStateReady;
import viewmodel.WallpaperViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import results.ResultChecks;

import kotlin.jvm.functions.Function2;
/**
 * Coroutine body with no suspension point. If the view model's state is ready, it asks for a
 * refresh. All three stages behave the same.
 */
public final class SuspendCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied into each instance made by create. Any value other than 0 or 1 takes the default
     * branch in every method.
     */
    public final int stage;
    public final WallpaperViewModel holder;
    /**
     * Only read, once per run of the body, and never written in this class.
     */
    public final MutableState stateFlow;

    /**
     * super(2, continuation) declares a two-argument lambda, taking a scope and a continuation,
     * chained to the given continuation.
     */
    public SuspendCollector(WallpaperViewModel wallpaperViewModel, MutableState mutableState2, Continuation continuation, int i) {
        super(2, continuation);
        this.stage = i;
        this.holder = wallpaperViewModel;
        this.stateFlow = mutableState2;
    }

    /**
     * Ignores obj. The new instance shares the same view model and state holder, so the original
     * and the copy both refresh the same view model.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.stage;
        MutableState stateFlow = this.stateFlow;
        WallpaperViewModel wallpaperViewModel = this.holder;
        switch (i) {
            case 0:
                return new SuspendCollector(wallpaperViewModel, stateFlow, continuation, 0);
            case 1:
                return new SuspendCollector(wallpaperViewModel, stateFlow, continuation, 1);
            default:
                return new SuspendCollector(wallpaperViewModel, stateFlow, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.stage;
        // The scope is cast but only forwarded to create, which does not use it.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Runs the body on a new instance at once and returns Unit, whatever the body
                // produced.
                SuspendCollector suspendCollector = (SuspendCollector) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                suspendCollector.invokeSuspend(unit);
                return unit;
            case 1:
                SuspendCollector suspendCollector2 = (SuspendCollector) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                suspendCollector2.invokeSuspend(unit2);
                return unit2;
            default:
                SuspendCollector suspendCollector3 = (SuspendCollector) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                suspendCollector3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.stage) {
            case 0:
                // Checked before the state is read, so a failure result stops the body first.
                ResultChecks.throwIfFailure(obj);
                // Any state other than UiStateReady leaves the view model untouched.
                if ((UiState) this.stateFlow.getValue() instanceof UiStateReady) {
                    // Called at most once per run of the body, and only after both the failure
                    // check and the ready check have passed.
                    this.holder.refreshIfNeeded();
                }
                return Unit.INSTANCE;
            case 1:
                ResultChecks.throwIfFailure(obj);
                if ((UiState) this.stateFlow.getValue() instanceof UiStateReady) {
                    this.holder.refreshIfNeeded();
                }
                return Unit.INSTANCE;
            default:
                ResultChecks.throwIfFailure(obj);
                if ((UiState) this.stateFlow.getValue() instanceof UiStateReady) {
                    this.holder.refreshIfNeeded();
                }
                return Unit.INSTANCE;
        }
    }
}
