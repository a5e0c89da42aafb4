/*
 * A suspend state-update lambda that returns a copy of the current menu tab state. It passes the
 * stored device-media collection to copy$default, with the other arguments null or false. create
 * binds the state as the receiver on a fresh instance, and invoke runs it at once. The receiver
 * itself is not changed.
 */
package app.wallpapers;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.menu.DeviceMediaCollection;
import app.menu.MenuTabState;

import app.ui.ComposeUtilsKt;



import kotlin.coroutines.Continuation;

import yo.SuspendLambda;

public final class StateCopyCoroutine extends SuspendLambda implements Function2<MenuTabState, Continuation<? super MenuTabState>, Object> {
    /**
     * Set by create to the state being copied, and read once in invokeSuspend.
     */
    public Object receiver;
    // Id of the merged lambda; every id runs the same body
    public final int classId;
    public final DeviceMediaCollection source;

    public StateCopyCoroutine(DeviceMediaCollection deviceMediaCollection, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.source = deviceMediaCollection;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any non-zero id becomes 1. The body never reads the id, so both ids give the same
        // result.
        StateCopyCoroutine stateCopyCoroutine = new StateCopyCoroutine(this.source, continuation, this.classId == 0 ? 0 : 1);
        stateCopyCoroutine.receiver = obj;
        return stateCopyCoroutine;
    }

    @Override // Function2
    public final Object invoke(MenuTabState menuTabState, Continuation<? super MenuTabState> continuation) {
        return ((StateCopyCoroutine) create(menuTabState, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MenuTabState menuTabState = (MenuTabState) this.receiver;
        ComposeUtilsKt.throwIfFailure(obj);
        return MenuTabState.copy$default(menuTabState, null, null, null, null, null, null, null, null, null, false, false, this.source, null, 49151);
    }
}
