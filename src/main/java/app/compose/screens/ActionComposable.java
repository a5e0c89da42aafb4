/*
 * Packs the arguments of one ScreenComponents.showWallpaperPager call into a two-argument function
 * object, so the pager screen can be drawn again later with the same paging items, pager state,
 * preview state, callback and modifier. Only the first invoke argument is read, and it must be a
 * Composer.
 */
package app.compose.screens;
import androidx.compose.ui.Modifier;

import app.download.LayoutState;
import app.download.PreviewState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import p1.y_2;

/**
 * Calls showWallpaperPager again with the captured arguments each time this lambda is invoked,
 * with p0 cast to Composer.
 */
public final class ActionComposable implements Function2 {
    public final LayoutState repository;
    public final int flags;
    public final androidx.paging.compose.LazyPagingItems store;
    public final PreviewState session;
    public final androidx.compose.foundation.pager.PagerState settings;
    public final Function1 callback;
    public final Modifier modifier;

    public ActionComposable(LayoutState _repository, androidx.paging.compose.LazyPagingItems _store, PreviewState _session, androidx.compose.foundation.pager.PagerState _settings, Function1 _callback, Modifier _modifier, int _flags) {
        repository = _repository;
        store = _store;
        session = _session;
        settings = _settings;
        callback = _callback;
        modifier = _modifier;
        flags = _flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer p0_ = (Composer) p0;
        // flags | 1 always sets the lowest bit of the captured flags before they go to y_2.B.
        // Captured flags of 4 reach y_2.B as 5, and 5 stays 5.
        ScreenComponents.showWallpaperPager(repository, store, session, settings, callback, modifier, p0_, y_2.B(flags | 1));
        return Unit.INSTANCE;
    }
}
