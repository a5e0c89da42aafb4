/*
 * Builds the next menu tab state from collections that are already loaded. Given the current
 * state, it calls MenuTabState.copy$default with the captured special, parallax, video, 3D,
 * compilation, fluid, device-media and dynamic collections. It also passes three raw lists that
 * the outer loader converts into display items. create binds the current state as the receiver on
 * a fresh instance holding the same captured values. invoke runs it immediately. From the third
 * list, only Preview entries are kept, while the first two lists are passed on whole after
 * conversion.
 */
package app.wallpapers;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import app.menu.DeviceMediaCollection;
import app.menu.DynamicWallpapersCollection;
import app.menu.FluidCollection;
import app.menu.MenuTabState;
import app.menu.ParallaxCollection;
import app.menu.Preview;
import app.menu.Real3dCollection;
import app.menu.SpecialCollection;
import app.menu.TodayCompilationList;
import app.menu.VideoCollection;

import app.ui.ComposeUtilsKt;



import kotlin.coroutines.Continuation;

import yo.SuspendLambda;

public final class ScreenStateCombineCoroutine extends SuspendLambda implements Function2<MenuTabState, Continuation<? super MenuTabState>, Object> {
    /**
     * The first raw list, converted by toDisplayItems and passed to the copy unfiltered, like the
     * second list.
     */
    public final List $$item0;
    public final List $$item1;
    public final List $$item2;
    public final SpecialCollection $$item4;
    public final ParallaxCollection $$item5;
    public final VideoCollection $$item6;
    public final Real3dCollection $$item7;
    public final TodayCompilationList $$item8;
    public final FluidCollection $$item9;
    public final DeviceMediaCollection $stateItem10;
    public final DynamicWallpapersCollection $stateItem11;
    /**
     * The state being transformed, set by create. invokeSuspend reads it before anything else.
     */
    public Object receiver;
    /**
     * The outer loader, passed as the first argument to the static toDisplayItems helper for each
     * of the three lists.
     */
    public final WallpaperCollectionsLoader this$0;

    public ScreenStateCombineCoroutine(WallpaperCollectionsLoader wallpaperCollectionsLoader, List list, List list2, List list3, SpecialCollection specialCollection, ParallaxCollection parallaxCollection, VideoCollection videoCollection, Real3dCollection real3dCollection, TodayCompilationList todayCompilationList, FluidCollection fluidCollection, DeviceMediaCollection deviceMediaCollection, DynamicWallpapersCollection dynamicWallpapersCollection, Continuation continuation) {
        super(2, continuation);
        this.this$0 = wallpaperCollectionsLoader;
        this.$$item0 = list;
        this.$$item1 = list2;
        this.$$item2 = list3;
        this.$$item4 = specialCollection;
        this.$$item5 = parallaxCollection;
        this.$$item6 = videoCollection;
        this.$$item7 = real3dCollection;
        this.$$item8 = todayCompilationList;
        this.$$item9 = fluidCollection;
        this.$stateItem10 = deviceMediaCollection;
        this.$stateItem11 = dynamicWallpapersCollection;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries every captured value into the new instance, so one object can serve as a
        // template for many state updates.
        ScreenStateCombineCoroutine screenStateCombineCoroutine = new ScreenStateCombineCoroutine(this.this$0, this.$$item0, this.$$item1, this.$$item2, this.$$item4, this.$$item5, this.$$item6, this.$$item7, this.$$item8, this.$$item9, this.$stateItem10, this.$stateItem11, continuation);
        screenStateCombineCoroutine.receiver = obj;
        return screenStateCombineCoroutine;
    }

    @Override // Function2
    public final Object invoke(MenuTabState menuTabState, Continuation<? super MenuTabState> continuation) {
        return ((ScreenStateCombineCoroutine) create(menuTabState, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MenuTabState menuTabState = (MenuTabState) this.receiver;
        ComposeUtilsKt.throwIfFailure(obj);
        List list = this.$$item0;
        WallpaperCollectionsLoader wallpaperCollectionsLoader = this.this$0;
        List displayItems = WallpaperCollectionsLoader.toDisplayItems(wallpaperCollectionsLoader, list);
        List displayItems2 = WallpaperCollectionsLoader.toDisplayItems(wallpaperCollectionsLoader, this.$$item1);
        // Cast to Iterable only so it can be looped over. Every entry that is not a Preview is
        // dropped, so three converted items containing one Preview leave a one-element list.
        Iterable displayItems3 = (Iterable) WallpaperCollectionsLoader.toDisplayItems(wallpaperCollectionsLoader, this.$$item2);
        ArrayList arrayList = new ArrayList();
        for (Object displayItem : displayItems3) {
            if (displayItem instanceof Preview) {
                arrayList.add(displayItem);
            }
        }
        return MenuTabState.copy$default(menuTabState, this.$$item4, displayItems, displayItems2, arrayList, this.$$item5, this.$$item6, this.$$item7, this.$$item8, this.$$item9, false, false, this.$stateItem10, this.$stateItem11, 15360);
    }
}
