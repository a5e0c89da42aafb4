/*
 * Runs as a coroutine body that syncs the selected layout and thumbnail URL with the pager's
 * current page. It reads the paging snapshot at the current page index, keeps the item only if it
 * is a ModelState, and looks up the wallpaper's layout in the preview state. The int state
 * remembers the last page reported, so onChange fires only when the page has changed. The body
 * never suspends.
 */
package app.compose.screens;
import kotlinx.coroutines.CoroutineScope;

import app.download.LayoutState;
import app.download.PreviewState;
import app.download.WallpaperSelected;

import app.wallpaper9.AdIdentityBase;
import app.wallpaper9.ModelState;
import app.wallpaper9.Wallpaper;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
public final class SelectionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.paging.compose.LazyPagingItems repository;
    public final androidx.compose.foundation.pager.PagerState settings;
    public final PreviewState accounts;
    public final Function1 onChange;
    public final MutableState selected;
    public final MutableIntState loadState;
    public final MutableState name;

    public SelectionCollector(androidx.paging.compose.LazyPagingItems n8Store, androidx.compose.foundation.pager.PagerState rootView, PreviewState previewState, Function1 onWallpaperSelected,
                            MutableState mutableState, MutableState mutableState2, MutableIntState listState, Continuation continuation) {
        super(2, continuation);
        repository = n8Store;
        settings = rootView;
        accounts = previewState;
        onChange = onWallpaperSelected;
        selected = mutableState;
        name = mutableState2;
        loadState = listState;
    }

    /**
     * Each launch gets a fresh instance holding the same captured states. Those states are shared,
     * so values written by one run are seen by the next.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectionCollector(repository, settings, accounts, onChange, selected, name, loadState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SelectionCollector) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Wallpaper wallpaper = null;
        aa.g_2.G(obj);
        androidx.paging.ItemSnapshotList lazyPagingItems = repository.getItemSnapshotList();
        androidx.compose.foundation.pager.PagerState viewPager2 = settings;
        // getOrNull gives null when the current page is past the end of the loaded snapshot. A
        // non-ModelState item also leaves wallpaper null, and in both cases selected and name keep
        // their old values.
        AdIdentityBase obj2 = (AdIdentityBase) kotlin.collections.CollectionsKt.getOrNull(lazyPagingItems, viewPager2.getCurrentPage());
        ModelState modelState = (ModelState) ((obj2 instanceof ModelState) ? obj2 : null);
        if (modelState != null) {
            wallpaper = modelState.getModel();
        }
        if (wallpaper != null) {
            LayoutState currentAccount = (LayoutState) accounts.getLayouts().get(wallpaper.getId());
            selected.setValue(currentAccount);
            name.setValue(wallpaper.getImageMiniUrl());
        }
        // The page check runs even when wallpaper is null, so moving onto an empty or non-model
        // slot sends WallpaperSelected with null. With 2 stored and page 3, the state becomes 3
        // and one event goes out; a rerun on page 3 sends nothing.
        if (loadState.getIntValue() != viewPager2.getCurrentPage()) {
            loadState.setIntValue(viewPager2.getCurrentPage());
            WallpaperSelected wallpaperSelectedAction = new WallpaperSelected(wallpaper);
            onChange.invoke(wallpaperSelectedAction);
        }
        return Unit.INSTANCE;
    }
}
