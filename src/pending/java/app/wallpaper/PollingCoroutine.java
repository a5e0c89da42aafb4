/*
 * Implements a two-argument coroutine body in the SuspendLambda style. invoke casts its arguments
 * to a scope and a continuation, builds a fresh copy through create, and runs that copy's
 * invokeSuspend with Unit. The body first rethrows any failure carried in the resume value. It
 * then reads the MutableState once and calls onReady on the view model only when the value is
 * Ready. An instance and every copy that create builds share the same viewModel and state
 * references, so each run sees the state as it is when it runs, not as it was when the copy was
 * built.
 */
package app.wallpaper;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.ui.ComposeUtilsKt;
import app.ui7.WallpaperScreens;

import fa.Ready;
import fa.UiState;
import fa.WallpaperViewModel;


import p1.Key;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

import yo.SuspendLambda;


/**
 * Coroutine body that calls viewModel.onReady once if state currently holds Ready. Every kind
 * behaves the same, so kind is only carried through create.
 */
public final class PollingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the switch branch in create, invoke and invokeSuspend. The constructor stores it
     * without checks, so a value outside 0 to 8 is turned into 9 only in the copies that create
     * builds.
     */
    public final int kind;

    /**
     * Receives the onReady call. The same object is handed unchanged to every copy.
     */
    public final WallpaperViewModel viewModel;

    /**
     * invokeSuspend casts this state's value to UiState, so a value of any other non-null type
     * throws ClassCastException there.
     */
    public final MutableState state;

    /**
     * Passes arity 2 to the superclass, which matches the two arguments that invoke takes.
     */
    public PollingCoroutine(WallpaperViewModel viewModel, MutableState mutableState2, Continuation continuation2, int i) {
        super(2, continuation2);
        this.kind = i;
        this.viewModel = viewModel;
        this.state = mutableState2;
    }

    /**
     * The scope argument obj is not stored. Each copy gets the new continuation together with this
     * instance's viewModel and state. For example, a kind of 12 or -1 gives a copy with kind 9.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Kinds 0 to 8 are copied as is. Any other value becomes 9, which runs the default branch.
        switch (this.kind) {
            case 0:
                return new PollingCoroutine(this.viewModel, this.state, continuation2, 0);
            case 1:
                return new PollingCoroutine(this.viewModel, this.state, continuation2, 1);
            case 2:
                return new PollingCoroutine(this.viewModel, this.state, continuation2, 2);
            case 3:
                return new PollingCoroutine(this.viewModel, this.state, continuation2, 3);
            case 4:
                return new PollingCoroutine(this.viewModel, this.state, continuation2, 4);
            case 5:
                return new PollingCoroutine(this.viewModel, this.state, continuation2, 5);
            case 6:
                return new PollingCoroutine(this.viewModel, this.state, continuation2, 6);
            case 7:
                return new PollingCoroutine(this.viewModel, this.state, continuation2, 7);
            case 8:
                return new PollingCoroutine(this.viewModel, this.state, continuation2, 8);
            default:
                return new PollingCoroutine(this.viewModel, this.state, continuation2, 9);
        }
    }

    /**
     * obj must be a CoroutineScope and obj2 a Continuation, or the casts throw ClassCastException.
     * The cast of create's result cannot fail, because create returns a PollingCoroutine in every
     * branch.
     */
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy built by create rather than this instance, so one instance can start
        // many runs.
        switch (this.kind) {
            case 0:
                return ((PollingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PollingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((PollingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((PollingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((PollingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((PollingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((PollingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((PollingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((PollingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PollingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * obj is the resume value. The body has no suspension points, so it runs straight through in
     * one call and returns Unit.INSTANCE from every branch unless something throws.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Runs before the state check, so anything it throws ends the body before onReady.
                ComposeUtilsKt.throwIfFailure(obj);
                // State is read once at this point. If it is not Ready, nothing happens, and this
                // body does not retry.
                if (((UiState) this.state.getValue()) instanceof Ready) {
                    // Runs at most once per run. A later invoke starts a new run, which checks the
                    // state again and may call onReady again.
                    this.viewModel.onReady();
                }
                // Returns Unit whether or not onReady ran, so a caller cannot tell from the result
                // which of the two happened.
                return Unit.INSTANCE;
            case 1:
                ComposeUtilsKt.throwIfFailure(obj);
                if (((UiState) this.state.getValue()) instanceof Ready) {
                    this.viewModel.onReady();
                }
                return Unit.INSTANCE;
            case 2:
                ComposeUtilsKt.throwIfFailure(obj);
                if (((UiState) this.state.getValue()) instanceof Ready) {
                    this.viewModel.onReady();
                }
                return Unit.INSTANCE;
            case 3:
                ComposeUtilsKt.throwIfFailure(obj);
                if (((UiState) this.state.getValue()) instanceof Ready) {
                    this.viewModel.onReady();
                }
                return Unit.INSTANCE;
            case 4:
                ComposeUtilsKt.throwIfFailure(obj);
                if (((UiState) this.state.getValue()) instanceof Ready) {
                    this.viewModel.onReady();
                }
                return Unit.INSTANCE;
            case 5:
                ComposeUtilsKt.throwIfFailure(obj);
                if (((UiState) this.state.getValue()) instanceof Ready) {
                    this.viewModel.onReady();
                }
                return Unit.INSTANCE;
            case 6:
                ComposeUtilsKt.throwIfFailure(obj);
                if (((UiState) this.state.getValue()) instanceof Ready) {
                    this.viewModel.onReady();
                }
                return Unit.INSTANCE;
            case 7:
                ComposeUtilsKt.throwIfFailure(obj);
                if (((UiState) this.state.getValue()) instanceof Ready) {
                    this.viewModel.onReady();
                }
                return Unit.INSTANCE;
            case 8:
                ComposeUtilsKt.throwIfFailure(obj);
                if (((UiState) this.state.getValue()) instanceof Ready) {
                    this.viewModel.onReady();
                }
                return Unit.INSTANCE;
            // Reached by kind 9, which create uses for every kind above 8.
            default:
                ComposeUtilsKt.throwIfFailure(obj);
                Key key = WallpaperScreens.key;
                // A null state value fails the instanceof check, so onReady is skipped here just
                // as it is in the numbered kinds.
                if (((UiState) this.state.getValue()) instanceof Ready) {
                    this.viewModel.onReady();
                }
                return Unit.INSTANCE;
        }
    }
}
