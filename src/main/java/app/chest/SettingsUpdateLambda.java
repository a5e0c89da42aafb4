/*
 * Holds four suspend state-update lambdas in one class, chosen by caseId: 0 updates a
 * ChestUiState, 1 a WheelUiState, 2 a PreviewState and any other value a ShopUiState, and each
 * copy takes its count from the shared AmethystBalance. invoke calls create, which builds a fresh
 * instance holding the incoming state in receiver, and then runs invokeSuspend on that instance
 * with Unit.INSTANCE. invokeSuspend casts receiver back to the type for its case and returns the
 * copy directly.
 */
package app.chest;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.chest3.ChestUiState;
import app.download.PreviewState;
import app.ui.ComposeUtilsKt;
import app.wallpaper9.AmethystBalance;


import shop.ShopUiState;

import spin.reward.WheelUiState;

import kotlin.coroutines.Continuation;
public final class SettingsUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create sets this on the instance it returns, and invokeSuspend reads it. invoke always goes
     * through create, so the receiver is in place before invokeSuspend casts it.
     */
    public Object receiver;
    /**
     * Every switch sends values other than 0, 1 and 2 to its default branch, and create then
     * stores 3. For example, caseId 7 acts as 3 and is copied as 3.
     */
    public final int caseId;
    /**
     * Passed unchanged to every instance create makes. count is read inside invokeSuspend, so the
     * copy carries the count at the time the lambda runs, not when it was built.
     */
    public final AmethystBalance source;

    public SettingsUpdateLambda(AmethystBalance source, Continuation completion, int caseId) {
        // Arity 2 fits Function2: the state value plus the continuation.
        super(2, completion);
        this.caseId = caseId;
        this.source = source;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        switch (caseId) {
            case 0:
                {
                    SettingsUpdateLambda lambda = new SettingsUpdateLambda(source, completion, 0);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 1:
                {
                    SettingsUpdateLambda lambda = new SettingsUpdateLambda(source, completion, 1);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 2:
                {
                    SettingsUpdateLambda lambda = new SettingsUpdateLambda(source, completion, 2);
                    lambda.receiver = receiver;
                    return lambda;
                }
            default:
                {
                    SettingsUpdateLambda lambda = new SettingsUpdateLambda(source, completion, 3);
                    lambda.receiver = receiver;
                    return lambda;
                }
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast in each case checks the state type up front, so a value of another type throws
        // ClassCastException before create runs.
        switch (this.caseId) {
            case 0:
                return ((SettingsUpdateLambda) create((ChestUiState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SettingsUpdateLambda) create((WheelUiState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SettingsUpdateLambda) create((PreviewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SettingsUpdateLambda) create((ShopUiState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseId) {
            case 0:
                {
                    ChestUiState state = (ChestUiState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    return ChestUiState.copy(state, source.count, 0, false, null, 0L, false, 62);
                }
            case 1:
                {
                    WheelUiState state = (WheelUiState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    return WheelUiState.copy(state, source.count, 0, null, false, false, 0L, 62);
                }
            case 2:
                {
                    PreviewState state = (PreviewState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    return PreviewState.copy(state, null, false, false, null, null, null, false, null, false, false, 0, null, false, false, false, source.count, false, false, null, false, false, false, 1072693247);
                }
            default:
                {
                    ShopUiState state = (ShopUiState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    return ShopUiState.copy(state, false, source.count, 0L, null, null, false, 61);
                }
        }
    }
}
