/*
 * Replays one of six composable calls with four stored arguments and a fixed changed mask, chosen
 * by mode. Modes 0 to 4 pass an item (a Preview, Wallpaper or DeviceMediaCollection), a click
 * handler, a Modifier and shimmer state to a WallpaperScreens function. Any other mode passes a
 * LocalBindings, ProviderKey, ProvidedValue and content lambda to CompositionLocalMap.Provide. The
 * single constructor places its Object arguments in target, action, context and callback, so the
 * caller must supply the types the chosen branch casts to.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import app.menu.DeviceMediaCollection;
import app.menu.Preview;

import app.wallpaper9.Wallpaper;

import app.wrap.ClickEventMapper;

import com.valentinilk.shimmer.Shimmer;

import androidx.compose.runtime.CompositionLocalMap;
import app.compose.LocalBindings;
import androidx.compose.runtime.ProvidedValue;
import app.compose.ProviderKey;

import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;

import base.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class DualDispatcher implements Function2 {
    public final int mode;
    public final Object context;
    public final Object callback;
    public final Object target;
    public final Object action;

    /**
     * The objects are stored in the order target, action, context, callback, and the last int
     * selects the mode.
     */
    public DualDispatcher(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.mode = i2;
        this.target = obj;
        this.action = obj2;
        this.context = obj3;
        this.callback = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Preview item = (Preview) this.target;
                ClickEventMapper clickMapper = (ClickEventMapper) this.action;
                Modifier modifier = (Modifier) this.context;
                Shimmer effectState = (Shimmer) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The mask is the constant 4097, not saved flags. 4097 is 4096 plus 1, so bit 0 is
                // set, and branches 1 to 4 pass the same value.
                WallpaperScreens.WallpaperItem(item, clickMapper, modifier, effectState, composer, ComposerHelpers.updateChangedFlags(4097));
                return Unit.INSTANCE;
            case 1:
                Wallpaper item2 = (Wallpaper) this.target;
                ClickEventMapper clickMapper2 = (ClickEventMapper) this.action;
                Modifier modifier2 = (Modifier) this.context;
                Shimmer effectState2 = (Shimmer) this.callback;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same shape as mode 0, but target must be a Wallpaper rather than a Preview.
                WallpaperScreens.WallpaperCategoryItem(item2, clickMapper2, modifier2, effectState2, composer2, ComposerHelpers.updateChangedFlags(4097));
                return Unit.INSTANCE;
            case 2:
                Wallpaper wallpaper = (Wallpaper) this.target;
                ClickEventMapper clickMapper3 = (ClickEventMapper) this.action;
                Modifier modifier3 = (Modifier) this.context;
                Shimmer effectState3 = (Shimmer) this.callback;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                WallpaperScreens.WallpaperThumbnail(wallpaper, clickMapper3, modifier3, effectState3, composer3, ComposerHelpers.updateChangedFlags(4097));
                return Unit.INSTANCE;
            case 3:
                DeviceMediaCollection mediaCollection = (DeviceMediaCollection) this.target;
                Function1 onWallpaperClick = (Function1) this.action;
                Modifier modifier4 = (Modifier) this.context;
                Shimmer effectState4 = (Shimmer) this.callback;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // In mode 3 the action field must be a plain Function1, not a ClickEventMapper,
                // and target must be a DeviceMediaCollection.
                WallpaperScreens.UserGalleryBody(mediaCollection, onWallpaperClick, modifier4, effectState4, composer4, ComposerHelpers.updateChangedFlags(4097));
                return Unit.INSTANCE;
            case 4:
                Wallpaper wallpaper2 = (Wallpaper) this.target;
                ClickEventMapper clickMapper4 = (ClickEventMapper) this.action;
                Modifier modifier5 = (Modifier) this.context;
                Shimmer effectState5 = (Shimmer) this.callback;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Mode 4 repeats the mode-2 argument types but draws WallpaperPreviewItem instead
                // of WallpaperThumbnail.
                WallpaperScreens.WallpaperPreviewItem(wallpaper2, clickMapper4, modifier5, effectState5, composer5, ComposerHelpers.updateChangedFlags(4097));
                return Unit.INSTANCE;
            default:
                LocalBindings localBindings = (LocalBindings) this.target;
                ProviderKey providerKey = (ProviderKey) this.action;
                ProvidedValue providedValue = (ProvidedValue) this.context;
                ComposableLambda content = (ComposableLambda) this.callback;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This branch uses its own constant, 3505, in place of 4097. It is odd, so bit 0
                // is set here too.
                CompositionLocalMap.Provide(localBindings, providerKey, providedValue, content, composer6, ComposerHelpers.updateChangedFlags(3505));
                return Unit.INSTANCE;
        }
    }
}
