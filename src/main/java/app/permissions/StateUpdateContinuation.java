/*
 * A suspend state-update lambda. Given the current gallery UI state, it returns a copy that
 * carries the stored access level. create binds the incoming state as the receiver on a fresh
 * instance. invoke creates that instance and runs its invokeSuspend at once, with no suspension
 * point in between. The receiver state itself is never changed, because copy$default builds a new
 * object.
 */
package app.permissions;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.gallery.UserGalleryUiState;

import app.permission.AccessLevel;

import app.ui.ComposeUtilsKt;



import kotlin.coroutines.Continuation;

import yo.SuspendLambda;

public final class StateUpdateContinuation extends SuspendLambda implements Function2<UserGalleryUiState, Continuation<? super UserGalleryUiState>, Object> {
    /**
     * Set by create to the state being transformed, and read once at the start of invokeSuspend.
     */
    public Object receiver;
    // Id of the merged lambda; every id runs the same body
    public final int classId;
    public final AccessLevel source;

    public StateUpdateContinuation(AccessLevel accessLevel, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.source = accessLevel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Ids other than 0 collapse to 1. The body never reads the id, so this does not change the
        // result.
        StateUpdateContinuation stateUpdateContinuation = new StateUpdateContinuation(this.source, continuation, this.classId == 0 ? 0 : 1);
        stateUpdateContinuation.receiver = obj;
        return stateUpdateContinuation;
    }

    @Override // Function2
    public final Object invoke(UserGalleryUiState userGalleryUiState, Continuation<? super UserGalleryUiState> continuation) {
        return ((StateUpdateContinuation) create(userGalleryUiState, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UserGalleryUiState userGalleryUiState = (UserGalleryUiState) this.receiver;
        ComposeUtilsKt.throwIfFailure(obj);
        return UserGalleryUiState.copy$default(userGalleryUiState, false, this.source, null, 11);
    }
}
