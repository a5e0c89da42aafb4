/*
 * Applies a fixed change to a UI state value. invoke hands the incoming value to create, which
 * makes a new instance with the same caseId and the value stored in receiver, and then runs that
 * instance's invokeSuspend with Unit.INSTANCE. invokeSuspend reads receiver, calls throwIfFailure
 * on the result and returns the new value without suspending. An instance carries only caseId and
 * receiver, and the instance invoke is called on is left unchanged. Several cases pass identical
 * arguments, so each case has to be edited on its own.
 */
package app.chest;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.chest3.ChestUiState;
import app.download.PaywallReason;
import app.download.PreviewState;
import app.editor2.EditorState;
import app.gallery.UserGalleryUiState;
import app.menu.MenuTabState;
import app.settings5.SettingsState;
import app.ui.ComposeUtilsKt;

import io.ktor.http.content.OutgoingContent;


import time.Constants;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import spin.reward.WheelUiState;

import kotlin.coroutines.Continuation;
/**
 * One class serves thirty state-update lambdas, selected by caseId 0 to 29. The receiver type
 * depends on the case: 0 ChestUiState, 1 SettingsState, 2 OutgoingContent.NoContent, 3 and 5 to 7 MenuTabState, 4
 * UserGalleryUiState, 8 to 15 EditorState, 16 and 17 WheelUiState, 18 and above PreviewState.
 * Every case returns a changed copy of its receiver except case 2, which returns a Boolean.
 */
public final class StateCopyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null in an instance from either constructor until create fills it on the new instance. Each
     * case in invokeSuspend casts it to its own type.
     */
    public Object receiver;
    /**
     * Fixed for the life of the instance and copied into every instance create builds, except that
     * ids outside 0 to 28 become 29 there.
     */
    public final int caseId;

    /**
     * Makes an instance with arity 2 and no completion. invoke and create then build a new
     * instance that carries the caller's continuation.
     */
    public StateCopyLambda(int caseId) {
        super(2, null);
        this.caseId = caseId;
    }

    /**
     * create always passes 2 for arity, matching the two arguments of Function2: the state value
     * and the continuation.
     */
    public StateCopyLambda(int arity, Continuation completion, int caseId) {
        super(arity, completion);
        this.caseId = caseId;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        // The branches differ only in the id they store, so the result has the same caseId as this
        // instance whenever that id is 0 to 28.
        switch (caseId) {
            case 0:
                {
                    // The new instance takes the completion passed to create, not this instance's
                    // own, so it is tied to the caller's continuation.
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 0);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 1:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 1);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 2:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 2);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 3:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 3);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 4:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 4);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 5:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 5);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 6:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 6);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 7:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 7);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 8:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 8);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 9:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 9);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 10:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 10);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 11:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 11);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 12:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 12);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 13:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 13);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 14:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 14);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 15:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 15);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 16:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 16);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 17:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 17);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 18:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 18);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 19:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 19);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 20:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 20);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 21:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 21);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 22:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 22);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 23:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 23);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 24:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 24);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 25:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 25);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 26:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 26);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 27:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 27);
                    lambda.receiver = receiver;
                    return lambda;
                }
            case 28:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 28);
                    lambda.receiver = receiver;
                    return lambda;
                }
            // Negative ids and ids above 28 all land here, so the new instance has caseId 29. For
            // example, an instance with caseId 40 yields one with 29, and both then run the
            // default branches, which agree with each other.
            default:
                {
                    StateCopyLambda lambda = new StateCopyLambda(2, completion, 29);
                    lambda.receiver = receiver;
                    return lambda;
                }
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast sets the expected receiver type for each case, so a value of another type
        // throws ClassCastException before create runs. Null passes any cast and reaches
        // invokeSuspend as the receiver.
        switch (this.caseId) {
            case 0:
                return ((StateCopyLambda) create((ChestUiState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((StateCopyLambda) create((SettingsState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((StateCopyLambda) create((OutgoingContent.NoContent) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((StateCopyLambda) create((MenuTabState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((StateCopyLambda) create((UserGalleryUiState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((StateCopyLambda) create((MenuTabState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((StateCopyLambda) create((MenuTabState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((StateCopyLambda) create((MenuTabState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((StateCopyLambda) create((EditorState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((StateCopyLambda) create((EditorState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((StateCopyLambda) create((EditorState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((StateCopyLambda) create((EditorState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((StateCopyLambda) create((EditorState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((StateCopyLambda) create((EditorState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((StateCopyLambda) create((EditorState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((StateCopyLambda) create((EditorState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((StateCopyLambda) create((WheelUiState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((StateCopyLambda) create((WheelUiState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((StateCopyLambda) create((PreviewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((StateCopyLambda) create((PreviewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((StateCopyLambda) create((PreviewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((StateCopyLambda) create((PreviewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((StateCopyLambda) create((PreviewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((StateCopyLambda) create((PreviewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((StateCopyLambda) create((PreviewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((StateCopyLambda) create((PreviewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((StateCopyLambda) create((PreviewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((StateCopyLambda) create((PreviewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((StateCopyLambda) create((PreviewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            // The same PreviewState cast as cases 18 to 28, used for id 29 and any out-of-range
            // id.
            default:
                return ((StateCopyLambda) create((PreviewState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseId = this.caseId;
        // Never reassigned, so every use below passes true. Cases that need false write the
        // literal instead.
        boolean trueValue = true;
        // Every case follows the same order: cast receiver, call throwIfFailure(result), then
        // build the return value, so the check always runs before any copy or read of the state.
        // Positions named below count the arguments after state, and the final int is named
        // separately.
        switch (caseId) {
            case 0:
                {
                    ChestUiState state = (ChestUiState) this.receiver;
                    // When the call comes through invoke, result is always Unit.INSTANCE.
                    ComposeUtilsKt.throwIfFailure(result);
                    // reading the field makes sure its class is initialized
                    int unused = Constants.initMarker;
                    // Passes 0 for the first two ints, then true, and a 24-hour
                    // kotlin.time.Duration built with toDuration. Case 17 builds the same duration
                    // for a WheelUiState and also ends with 15.
                    return ChestUiState.copy(state, 0, 0, false, null, DurationKt.toDuration(24, DurationUnit.HOURS), trueValue, 15);
                }
            case 1:
                {
                    SettingsState state = (SettingsState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    // The only true is at position 8. Every other argument is false, null or 0,
                    // and the final value is 262015.
                    return SettingsState.copy(state, false, false, null, false, false, 0, null, trueValue, false, false, null, false, false, false, false, false, false, false, 262015);
                }
            case 2:
                {
                    OutgoingContent.NoContent state = (OutgoingContent.NoContent) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    // This case makes no copy. It returns false only for a null receiver and true
                    // for any NoContent, so callers get a Boolean here.
                    return state == null ? false : trueValue;
                }
            case 3:
                {
                    // All four MenuTabState cases pass null at positions 1 to 9 and at the last
                    // two positions. They vary only at positions 10 and 11 and in the final value.
                    MenuTabState state = (MenuTabState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    // Passes the same arguments as case 7 but ends with 57343 instead of 61439, so
                    // the two cases are not interchangeable.
                    return MenuTabState.copy(state, null, null, null, null, null, null, null, null, null, false, false, null, null, 57343);
                }
            case 4:
                {
                    UserGalleryUiState state = (UserGalleryUiState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    // Passes true at position 1 and null at the other two, with 14 as the final
                    // value.
                    return UserGalleryUiState.copy(state, trueValue, null, null, 14);
                }
            case 5:
                {
                    MenuTabState state = (MenuTabState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    // Case 5 passes true at position 10 and case 6 at position 11. Each pairs with
                    // a different final value: 61439 here and 57343 there.
                    return MenuTabState.copy(state, null, null, null, null, null, null, null, null, null, trueValue, false, null, null, 61439);
                }
            case 6:
                {
                    MenuTabState state = (MenuTabState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    // Shares the final 57343 with case 3. The two differ only in the true at
                    // position 11.
                    return MenuTabState.copy(state, null, null, null, null, null, null, null, null, null, false, trueValue, null, null, 57343);
                }
            case 7:
                {
                    MenuTabState state = (MenuTabState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    // Shares the final 61439 with case 5. They differ only at position 10, which
                    // is false here and true there.
                    return MenuTabState.copy(state, null, null, null, null, null, null, null, null, null, false, false, null, null, 61439);
                }
            case 8:
                {
                    // Across cases 8 to 15, positions 1 to 4 hold 0L, false, false and null,
                    // except that case 15 computes position 3. The final value is 95 except in
                    // cases 12 and 15.
                    EditorState state = (EditorState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    // Cases 8, 10 and 13 pass identical arguments, with true at position 6 and 95
                    // last. Changing one leaves the other two as they are.
                    return EditorState.copy(state, 0L, false, false, null, false, trueValue, 95);
                }
            case 9:
                {
                    EditorState state = (EditorState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    // Cases 9, 11 and 14 pass identical arguments, the same as case 8 except that
                    // position 6 is false.
                    return EditorState.copy(state, 0L, false, false, null, false, false, 95);
                }
            case 10:
                {
                    EditorState state = (EditorState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    return EditorState.copy(state, 0L, false, false, null, false, trueValue, 95);
                }
            case 11:
                {
                    EditorState state = (EditorState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    return EditorState.copy(state, 0L, false, false, null, false, false, 95);
                }
            case 12:
                {
                    EditorState state = (EditorState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    // Moves the true to position 5 and ends with 111 instead of 95.
                    return EditorState.copy(state, 0L, false, false, null, trueValue, false, 111);
                }
            case 13:
                {
                    EditorState state = (EditorState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    return EditorState.copy(state, 0L, false, false, null, false, trueValue, 95);
                }
            case 14:
                {
                    EditorState state = (EditorState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    return EditorState.copy(state, 0L, false, false, null, false, false, 95);
                }
            case 15:
                {
                    EditorState state = (EditorState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    // Position 3 is computed, not fixed: it is the inverse of the receiver's
                    // isLayersPanelVisible, read after throwIfFailure. For example, a receiver
                    // with false passes true. The final value is 123.
                    return EditorState.copy(state, 0L, false, !state.isLayersPanelVisible, null, false, false, 123);
                }
            case 16:
                {
                    WheelUiState state = (WheelUiState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    // Passes true at position 4 with 55 last. Case 17 instead passes true at
                    // position 5, together with the 24-hour duration at position 6.
                    return WheelUiState.copy(state, 0, 0, null, trueValue, false, 0L, 55);
                }
            case 17:
                {
                    WheelUiState state = (WheelUiState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    // reading the field makes sure its class is initialized
                    int unused = Constants.initMarker;
                    // As in case 0, the initMarker read and the duration build come after
                    // throwIfFailure, and positions 1 and 2 stay at 0.
                    return WheelUiState.copy(state, 0, 0, null, false, trueValue, DurationKt.toDuration(24, DurationUnit.HOURS), 15);
                }
            case 18:
                {
                    // PreviewState copies take 22 arguments before the final int. The only
                    // non-literal ones across these cases are trueValue and
                    // PaywallReason.PLACE_CHOICE.
                    PreviewState state = (PreviewState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    // Case 18 and cases 21 and 22 all end with 1071644671. Case 18 passes true at
                    // position 17, where 21 and 22 pass false.
                    return PreviewState.copy(state, null, false, false, null, null, null, false, null, false, false, 0, null, false, false, false, 0, trueValue, false, null, false, false, false, 1071644671);
                }
            case 19:
                {
                    PreviewState state = (PreviewState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    // Sets position 4 to PaywallReason.PLACE_CHOICE. The default branch for id 29
                    // passes exactly the same arguments.
                    return PreviewState.copy(state, null, false, false, PaywallReason.PLACE_CHOICE, null, null, false, null, false, false, 0, null, false, false, false, 0, false, false, null, false, false, false, 1073741815);
                }
            case 20:
                {
                    PreviewState state = (PreviewState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    // Cases 20, 21 to 22 and 23 to 25 pass only literal false, null or 0 arguments
                    // and differ from one another only in the final value. This one ends with
                    // 1073741751.
                    return PreviewState.copy(state, null, false, false, null, null, null, false, null, false, false, 0, null, false, false, false, 0, false, false, null, false, false, false, 1073741751);
                }
            case 21:
                {
                    PreviewState state = (PreviewState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    // Cases 21 and 22 are identical.
                    return PreviewState.copy(state, null, false, false, null, null, null, false, null, false, false, 0, null, false, false, false, 0, false, false, null, false, false, false, 1071644671);
                }
            case 22:
                {
                    PreviewState state = (PreviewState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    return PreviewState.copy(state, null, false, false, null, null, null, false, null, false, false, 0, null, false, false, false, 0, false, false, null, false, false, false, 1071644671);
                }
            case 23:
                {
                    PreviewState state = (PreviewState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    // Cases 23, 24 and 25 are identical, each ending with 1056964607.
                    return PreviewState.copy(state, null, false, false, null, null, null, false, null, false, false, 0, null, false, false, false, 0, false, false, null, false, false, false, 1056964607);
                }
            case 24:
                {
                    PreviewState state = (PreviewState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    return PreviewState.copy(state, null, false, false, null, null, null, false, null, false, false, 0, null, false, false, false, 0, false, false, null, false, false, false, 1056964607);
                }
            case 25:
                {
                    PreviewState state = (PreviewState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    return PreviewState.copy(state, null, false, false, null, null, null, false, null, false, false, 0, null, false, false, false, 0, false, false, null, false, false, false, 1056964607);
                }
            case 26:
                {
                    PreviewState state = (PreviewState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    // Passes true at position 10, one place after the true that cases 27 and 28
                    // pass at position 9.
                    return PreviewState.copy(state, null, false, false, null, null, null, false, null, false, trueValue, 0, null, false, false, false, 0, false, false, null, false, false, false, 1073741311);
                }
            case 27:
                {
                    PreviewState state = (PreviewState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    // Cases 27 and 28 are identical, so a change meant for both has to be made in
                    // both.
                    return PreviewState.copy(state, null, false, false, null, null, null, false, null, trueValue, false, 0, null, false, false, false, 0, false, false, null, false, false, false, 1073741567);
                }
            case 28:
                {
                    PreviewState state = (PreviewState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    return PreviewState.copy(state, null, false, false, null, null, null, false, null, trueValue, false, 0, null, false, false, false, 0, false, false, null, false, false, false, 1073741567);
                }
            default:
                {
                    PreviewState state = (PreviewState) this.receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    // Reached for id 29 and for any id that create maps to 29. It is identical to
                    // case 19, and both set PaywallReason.PLACE_CHOICE.
                    return PreviewState.copy(state, null, false, false, PaywallReason.PLACE_CHOICE, null, null, false, null, false, false, 0, null, false, false, false, 0, false, false, null, false, false, false, 1073741815);
                }
        }
    }
}
