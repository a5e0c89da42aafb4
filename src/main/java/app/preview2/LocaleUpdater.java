/*
 * A suspend reducer over PreviewState. Given the current state, it returns a copy whose layouts
 * map holds the captured LayoutState under that layout's own wallpaper id. invoke builds a fresh
 * instance through create, which stores the incoming state in value, then runs invokeSuspend on
 * that instance and returns the new state. All four kinds do the same put. Kind 1 passes a
 * different final int to PreviewState.copy than kinds 0, 2 and 3.
 */
package app.preview2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.download.LayoutState;
import app.download.PreviewState;
import app.ui.ComposeUtilsKt;
import kotlinx.collections.immutable.PersistentMap;
import suspending.SuspendLambda;

public final class LocaleUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The PreviewState to update. create sets it on the new instance, not on the instance that
     * create was called on.
     */
    public Object value;
    public final LayoutState layoutState;
    public final int kind;

    /**
     * kind selects the branch in create, invoke and invokeSuspend. In invokeSuspend, any value
     * other than 0, 1 or 2 takes the same path as 3.
     */
    public LocaleUpdater(LayoutState layoutState, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.layoutState = layoutState;
    }

    /**
     * Each call returns a new instance with the same layoutState and kind. This lets one captured
     * lambda run many times without runs sharing a state value.
     */
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0:
                LocaleUpdater localeUpdater = new LocaleUpdater(this.layoutState, completion, 0);
                localeUpdater.value = value;
                return localeUpdater;
            case 1:
                LocaleUpdater localeUpdater2 = new LocaleUpdater(this.layoutState, completion, 1);
                localeUpdater2.value = value;
                return localeUpdater2;
            case 2:
                LocaleUpdater localeUpdater3 = new LocaleUpdater(this.layoutState, completion, 2);
                localeUpdater3.value = value;
                return localeUpdater3;
            default:
                LocaleUpdater localeUpdater4 = new LocaleUpdater(this.layoutState, completion, 3);
                localeUpdater4.value = value;
                return localeUpdater4;
        }
    }

    /**
     * The receiver must be a PreviewState; any other type fails the cast before a branch is
     * chosen.
     */
    public final Object invoke(Object state, Object completion) {
        int kind = this.kind;
        PreviewState previewState = (PreviewState) state;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                return ((LocaleUpdater) create(previewState, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((LocaleUpdater) create(previewState, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((LocaleUpdater) create(previewState, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LocaleUpdater) create(previewState, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                PreviewState previewState = (PreviewState) this.value;
                ComposeUtilsKt.throwIfFailure(result);
                // PersistentMap.put returns a new map and leaves the original unchanged, so the
                // incoming state is not mutated. An entry with the same wallpaper id is replaced:
                // layouts {A: old, B: b} with a layout for A gives {A: layoutState, B: b}.
                PersistentMap layouts = previewState.getLayouts();
                LayoutState layoutState = this.layoutState;
                // Only the layouts argument is derived from this instance. The rest are fixed
                // literals handed to copy together with the final int.
                return PreviewState.copy(previewState, layouts.put(layoutState.getWallpaper().getId(), layoutState), false, false, null, null, null, false, null, false, false, 0, null, false, false, false, 0, false, false, null, false, false, false, 1073741750);
            case 1:
                PreviewState previewState2 = (PreviewState) this.value;
                ComposeUtilsKt.throwIfFailure(result);
                PersistentMap layouts2 = previewState2.getLayouts();
                LayoutState layoutState2 = this.layoutState;
                // Kind 1 differs from the other kinds only in this final int; its layouts update
                // is identical.
                return PreviewState.copy(previewState2, layouts2.put(layoutState2.getWallpaper().getId(), layoutState2), false, false, null, null, null, false, null, false, false, 0, null, false, false, false, 0, false, false, null, false, false, false, 1073741822);
            case 2:
                PreviewState previewState3 = (PreviewState) this.value;
                ComposeUtilsKt.throwIfFailure(result);
                PersistentMap layouts3 = previewState3.getLayouts();
                LayoutState layoutState3 = this.layoutState;
                return PreviewState.copy(previewState3, layouts3.put(layoutState3.getWallpaper().getId(), layoutState3), false, false, null, null, null, false, null, false, false, 0, null, false, false, false, 0, false, false, null, false, false, false, 1073741750);
            default:
                PreviewState previewState4 = (PreviewState) this.value;
                ComposeUtilsKt.throwIfFailure(result);
                PersistentMap layouts4 = previewState4.getLayouts();
                LayoutState layoutState4 = this.layoutState;
                return PreviewState.copy(previewState4, layouts4.put(layoutState4.getWallpaper().getId(), layoutState4), false, false, null, null, null, false, null, false, false, 0, null, false, false, false, 0, false, false, null, false, false, false, 1073741750);
        }
    }
}
