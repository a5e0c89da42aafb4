/*
 * Turns a WallpaperListState into an updated copy, acting as a two-argument suspend function with
 * behaviour chosen by kind. A caller passes the current state and a continuation to invoke. invoke
 * builds a fresh instance through create, which stores that state, and then runs invokeSuspend
 * once with Unit. Kinds 0 and 1 both return a copy holding a one-entry collection list and
 * GroupType.COLLECTION. Any other kind returns a copy with its boolean argument set to true. No
 * branch suspends, so the new state comes back directly from invoke.
 */
package app.ui7;

import com.hd.live.wallpaper.hd.parallax.R;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.wallpaper9.GroupType;
import wallpaper.state.PagerList;
import wallpaper.state.WallpaperListState;

public final class CollectionLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Picks the branch in create, invoke and invokeSuspend: 0 and 1 are matched explicitly, and
     * every other value takes the default branch.
     */
    public final int kind;

    /**
     * Holds the WallpaperListState set by create; invokeSuspend casts it back, so it must be that
     * type before the body runs.
     */
    public Object state;

    public CollectionLoader(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy keeps its own branch, so a kind-1 loader always spawns kind-1 instances, while
        // a kind such as 5 yields an instance built with kind 2.
        switch (this.kind) {
            case 0: {
                CollectionLoader loadGroups = new CollectionLoader(2, completion, 0);
                loadGroups.state = value;
                return loadGroups;
            }
            case 1: {
                CollectionLoader observerGate2 = new CollectionLoader(2, completion, 1);
                observerGate2.state = value;
                return observerGate2;
            }
            default: {
                CollectionLoader reload = new CollectionLoader(2, completion, 2);
                reload.state = value;
                return reload;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // All three branches do the same work; the casts throw ClassCastException if p1 is not a
        // WallpaperListState or p2 is not a Continuation.
        switch (this.kind) {
            case 0: {
                WallpaperListState listState = (WallpaperListState) p1;
                Continuation completion = (Continuation) p2;
                return ((CollectionLoader) create(listState, completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                WallpaperListState listState = (WallpaperListState) p1;
                Continuation completion = (Continuation) p2;
                return ((CollectionLoader) create(listState, completion)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                WallpaperListState listState = (WallpaperListState) p1;
                Continuation completion = (Continuation) p2;
                return ((CollectionLoader) create(listState, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.kind) {
            case 0: {
                WallpaperListState state = (WallpaperListState) this.state;
                aa.g_2.G($result);
                // The single Pair pairs the main_collection string resource id with null, and the
                // resulting List is wrapped in a PagerList for the copy.
                List list = jp.a_2.h0(
                        new Pair(
                                new Integer(
                                        R.string.main_collection),
                                (Object) null));
                // A new WallpaperListState is returned rather than the stored one being changed,
                // so the caller gets the collection group with the one-entry pager list.
                return WallpaperListState.copy(state, null, false, GroupType.COLLECTION,
                        new PagerList(list),
                        null, 3);
            }
            case 1: {
                WallpaperListState state = (WallpaperListState) this.state;
                aa.g_2.G($result);
                List list = jp.a_2.h0(
                        new Pair(
                                new Integer(
                                        R.string.main_collection),
                                (Object) null));
                return WallpaperListState.copy(state, null, false, GroupType.COLLECTION,
                        new PagerList(list),
                        null, 3);
            }
            default: {
                WallpaperListState state = (WallpaperListState) this.state;
                aa.g_2.G($result);
                // Unlike kinds 0 and 1, this passes true and nulls where they pass a group and a
                // list, and it ends with 59 instead of 3.
                return WallpaperListState.copy(state, null, true, null, null,
                        null, 59);
            }
        }
    }
}
