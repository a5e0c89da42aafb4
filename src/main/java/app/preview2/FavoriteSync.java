/*
 * Runs one of three suspend state updates chosen by kind, and each update first checks its
 * incoming result. Kind 0 takes a PreviewState as receiver and returns a copy carrying the enabled
 * flag and the editor-showcase flag read from AppPrefs. Kind 1 adds a Long id to a
 * FavoritesState's favourites, or removes it, depending on enabled. Kind 2 sets the source
 * MutableState to true when enabled is set and the target MutableState already holds true. Callers
 * go through invoke, which builds a fresh instance with create and then runs invokeSuspend on that
 * instance.
 */
package app.preview2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.download.PreviewState;
import app.drag.FavoritesState;
import app.loading.LoadingIndicatorsKt;
import app.ui.ComposeUtilsKt;
import app.wallpaper9.AppPrefs;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import suspending.SuspendLambda;

public final class FavoriteSync extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean enabled;
    /**
     * For kind 0 this holds the PreviewState of the current run and is filled in by create. Kinds
     * 1 and 2 set it at construction.
     */
    public Object target;
    public final Object source;
    public final int kind;

    /**
     * Constructor for kinds 1 and 2, which capture both target and source up front.
     */
    public FavoriteSync(int kind, Object target, Object source, Continuation completion, boolean enabled) {
        super(2, completion);
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
        this.source = source;
    }

    /**
     * Returns a new instance on every call. Kind 0 stores the incoming value as its target, so
     * each run works on the state passed in. Kinds 1 and 2 ignore value and reuse their captured
     * target and source.
     */
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0:
                FavoriteSync favoriteSync = new FavoriteSync((AppPrefs) this.source, this.enabled, completion);
                favoriteSync.target = value;
                return favoriteSync;
            case 1:
                return new FavoriteSync(1, (FavoritesState) this.target, (Long) this.source, completion, this.enabled);
            default:
                return new FavoriteSync(2, (MutableState) this.target, (MutableState) this.source, completion, this.enabled);
        }
    }

    /**
     * Kind 0 returns the copied PreviewState produced by invokeSuspend. Kinds 1 and 2 run only for
     * their side effects and return Unit.
     */
    public final Object invoke(Object receiver, Object completion) {
        switch (this.kind) {
            case 0:
                return ((FavoriteSync) create((PreviewState) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                FavoriteSync favoriteSync = (FavoriteSync) create((CoroutineScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                favoriteSync.invokeSuspend(unit);
                return unit;
            default:
                FavoriteSync favoriteSync2 = (FavoriteSync) create((CoroutineScope) receiver, (Continuation) completion);
                Unit unit2 = Unit.INSTANCE;
                favoriteSync2.invokeSuspend(unit2);
                return unit2;
        }
    }

    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        Object source = this.source;
        switch (kind) {
            case 0:
                PreviewState previewState = (PreviewState) this.target;
                ComposeUtilsKt.throwIfFailure(result);
                boolean showcasePassed = ((AppPrefs) source).isEditorShowcasePassed();
                // Only the last two booleans come from this instance: enabled and the showcase
                // flag read from prefs. Every other argument is a fixed literal, passed along with
                // the final int to copy.
                return PreviewState.copy(previewState, null, false, false, null, null, null, false, null, false, false, 0, null, false, false, false, 0, false, false, null, false, this.enabled, showcasePassed, 268435455);
            case 1:
                Long l = (Long) source;
                FavoritesState favoritesState = (FavoritesState) this.target;
                ComposeUtilsKt.throwIfFailure(result);
                // A single flag sets the direction. With true the id is added and with false it is
                // removed, so one lambda serves both directions.
                if (enabled) {
                    favoritesState.favourites.add(l);
                } else {
                    favoritesState.favourites.remove(l);
                }
                return unit;
            default:
                ComposeUtilsKt.throwIfFailure(result);
                // Source becomes true only when enabled is set and target already holds true. This
                // branch never resets source to false.
                if (enabled) {
                    MutableState mutableState2 = (MutableState) this.target;
                    List list = LoadingIndicatorsKt.getRIPPLE_COLORS();
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        ((MutableState) source).setValue(Boolean.TRUE);
                    }
                }
                return unit;
        }
    }

    /**
     * Kind 0 constructor. Target stays null until create assigns the receiver to it.
     */
    public FavoriteSync(AppPrefs appPrefs, boolean enabled, Continuation completion) {
        super(2, completion);
        this.kind = 0;
        this.source = appPrefs;
        this.enabled = enabled;
    }
}
