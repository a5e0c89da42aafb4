/*
 * A suspend reducer over PreviewState that puts the captured LayoutState into the layouts map and
 * returns the updated copy. The map key is the id of a separately captured Wallpaper. invoke
 * builds a fresh instance with create, which stores the incoming state in value, then returns the
 * result of invokeSuspend. Both kinds run the same code with the same arguments to copy.
 */
package app.preview2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.download.LayoutState;
import app.download.PreviewState;
import app.ui.ComposeUtilsKt;
import app.wallpaper9.Wallpaper;
import kotlinx.collections.immutable.PersistentMap;
import suspending.SuspendLambda;

public final class SettingsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LayoutState layoutState;
    public Object value;
    /**
     * Supplies the map key, which comes from this wallpaper and not from layoutState.
     */
    public final Wallpaper wallpaper;
    public final int kind;

    public SettingsUpdater(Wallpaper wallpaper, LayoutState layoutState, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.wallpaper = wallpaper;
        this.layoutState = layoutState;
    }

    /**
     * Returns a new instance per call, so each run gets its own value. Any kind other than 0
     * becomes kind 1.
     */
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0:
                SettingsUpdater settingsUpdater = new SettingsUpdater(this.wallpaper, this.layoutState, completion, 0);
                settingsUpdater.value = value;
                return settingsUpdater;
            default:
                SettingsUpdater settingsUpdater2 = new SettingsUpdater(this.wallpaper, this.layoutState, completion, 1);
                settingsUpdater2.value = value;
                return settingsUpdater2;
        }
    }

    public final Object invoke(Object state, Object completion) {
        int kind = this.kind;
        PreviewState previewState = (PreviewState) state;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                return ((SettingsUpdater) create(previewState, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SettingsUpdater) create(previewState, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                PreviewState previewState = (PreviewState) this.value;
                ComposeUtilsKt.throwIfFailure(result);
                // The key is wallpaper.getId(), so a layoutState built for some other wallpaper is
                // still stored under this wallpaper's id. put replaces any earlier entry for that
                // id and returns a new map, which leaves the input state's map untouched.
                return PreviewState.copy(previewState, previewState.getLayouts().put(this.wallpaper.getId(), this.layoutState), false, false, null, null, null, false, null, false, false, 0, null, false, false, false, 0, false, false, null, false, false, false, 1073741822);
            default:
                PreviewState previewState2 = (PreviewState) this.value;
                ComposeUtilsKt.throwIfFailure(result);
                return PreviewState.copy(previewState2, previewState2.getLayouts().put(this.wallpaper.getId(), this.layoutState), false, false, null, null, null, false, null, false, false, 0, null, false, false, false, 0, false, false, null, false, false, false, 1073741822);
        }
    }
}
