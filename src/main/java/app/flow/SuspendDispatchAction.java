/*
 * Lets a composable call be rerun with the same modifier, LazyPagingItems and Function1 it was
 * first given. invoke casts composer and changed, then calls the function mode selects with owner,
 * store, scope, the composer and updateChangedFlags(65), and returns Unit.
 */
package app.flow;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.ui.Modifier;
import app.wallpaper.ui.WallpaperUiKt;


import androidx.paging.compose.LazyPagingItems;

import runtime.ColorUtils;
import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;


/**
 * Picks one composable body by mode. 0, 1 and 2 each pick their own content function, and any
 * other value, negative ones included, falls through to FavouritesGrid (the favourites grid's
 * restart block, mode 3). The flags constructor argument is not stored.
 */
public final class SuspendDispatchAction implements Function2 {
    public final int mode;
    public final Modifier owner;
    public final LazyPagingItems store;
    public final Function1 scope;

    public SuspendDispatchAction(Modifier owner, LazyPagingItems store, Function1 scope, int flags, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.store = store;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int selected = mode;
        // Both casts happen ahead of the switch, so a non-Composer composer or a non-Integer
        // changed throws for every mode before anything is composed.
        Composer typedComposer = (Composer) composer;
        ((Integer) changed).getClass();
        switch (selected) {
            case 0:
                {
                    // changed is only type-checked and never forwarded. Each branch passes
                    // updateChangedFlags(65) instead, so every mode receives the same flags value.
                    int index = ComposerHelpers.updateChangedFlags(65);
                    start.StartTask.Content(owner, store, scope, typedComposer, index);
                    break;
                }
            case 1:
                {
                    int index = ComposerHelpers.updateChangedFlags(65);
                    ColorUtils.Content(owner, store, scope, typedComposer, index);
                    break;
                }
            case 2:
                {
                    int index = ComposerHelpers.updateChangedFlags(65);
                    tasks.StartTask.Content(owner, store, scope, typedComposer, index);
                    break;
                }
            default:
                {
                    int index = ComposerHelpers.updateChangedFlags(65);
                    WallpaperUiKt.FavouritesGrid(owner, store, scope, typedComposer, index);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
