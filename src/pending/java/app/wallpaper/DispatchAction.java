package app.wallpaper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import app.compose.screens.ScreenComponents;
import app.download.PreviewState;
import androidx.compose.ui.Modifier;
import app.screens.PaywallComposables;
import app.ui4.ComposeComponents;
import app.ui6.ComposeScreens;
import app.ui7.WallpaperScreens;
import app.wallpaper9.ParallaxStyle;
import app.wallpaper9.WallpaperInfo2;


import n8.Store;

import androidx.compose.runtime.Composer;
import p1.ComposerHelpers;

import app.routing.WallpaperRouter;


import shop.Plan;

import x1.ComposableLambda;

/**
 * Composable body whose kind picks the screen function to call. The three Object fields are cast
 * differently per kind, so each constructor must fill them in the layout its branch expects.
 */
public final class DispatchAction implements Function2 {

    public final int kind;

    public final Object primary;

    public final boolean flag;

    public final Object secondary;

    public final Object tertiary;

    /**
     * Kind 5: a setting row. Text, flag, callback and modifier go to
     * ComposeScreens.showSettingRow.
     */
    public DispatchAction(String text, boolean flag, Function1 function1, Modifier modifier, int i) {
        this.kind = 5;
        this.secondary = text;
        this.flag = flag;
        this.tertiary = function1;
        this.primary = modifier;
    }

    @Override // Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.primary;
                Store store = (Store) this.secondary;
                Function1 function1 = (Function1) this.tertiary;
                Composer composer = (Composer) composerObj;
                int changed = ComposerHelpers.changedFlags(519);
                GalleryComposables.showButton(modifier, this.flag, store, function1, composer, changed);
                break;
            case 1:
                Plan plan = (Plan) this.secondary;
                Function0 callback = (Function0) this.tertiary;
                Modifier modifier2 = (Modifier) this.primary;
                Composer composer2 = (Composer) composerObj;
                int changed2 = ComposerHelpers.changedFlags(1);
                PaywallComposables.PlanCard(this.flag, plan, callback, modifier2, composer2, changed2);
                break;
            case 2:
                PreviewState previewState = (PreviewState) this.primary;
                WallpaperInfo2 wallpaperInfo2 = (WallpaperInfo2) this.secondary;
                Function1 function12 = (Function1) this.tertiary;
                Composer composer3 = (Composer) composerObj;
                int changed3 = ComposerHelpers.changedFlags(1);
                ScreenComponents.showLayoutDialog(previewState, wallpaperInfo2, this.flag, function12, composer3, changed3);
                break;
            case 3:
                boolean enabled = this.flag;
                Function1 function13 = (Function1) this.tertiary;
                Function0 callback2 = (Function0) this.primary;
                Function0 callback3 = (Function0) this.secondary;
                Composer composer4 = (Composer) composerObj;
                int changed4 = ComposerHelpers.changedFlags(1);
                ComposeComponents.AddUserImageDialog(enabled, function13, callback2, callback3, composer4, changed4);
                break;
            case 4:
                Modifier modifier3 = (Modifier) this.primary;
                Function0 callback4 = (Function0) this.secondary;
                ComposableLambda composableLambda = (ComposableLambda) this.tertiary;
                Composer composer5 = (Composer) composerObj;
                // The argument order differs from the other branches: changed flags come first and
                // flag comes last.
                ComposeComponents.ToggleButton(ComposerHelpers.changedFlags(3073), modifier3, callback4, composer5, composableLambda, this.flag);
                break;
            case 5:
                String text = (String) this.secondary;
                Function1 function14 = (Function1) this.tertiary;
                Modifier modifier4 = (Modifier) this.primary;
                Composer composer6 = (Composer) composerObj;
                int changed5 = ComposerHelpers.changedFlags(7);
                ComposeScreens.showSettingRow(text, this.flag, function14, modifier4, composer6, changed5);
                break;
            // Covers kind 6 and any unlisted value, so an unknown kind is treated as a group
            // section and its fields are cast that way.
            default:
                WallpaperRouter wallpaperRouter = (WallpaperRouter) this.primary;
                String text2 = (String) this.secondary;
                ParallaxStyle parallaxStyle = (ParallaxStyle) this.tertiary;
                Composer composer7 = (Composer) composerObj;
                int changed6 = ComposerHelpers.changedFlags(1);
                WallpaperScreens.GroupSection(wallpaperRouter, text2, parallaxStyle, this.flag, composer7, changed6);
                break;
        }
        return Unit.INSTANCE;
    }

    public DispatchAction(boolean flag, Function1 function1, Function0 callback, Function0 callback2, int i) {
        this.kind = 3;
        this.flag = flag;
        this.tertiary = function1;
        this.primary = callback;
        this.secondary = callback2;
    }

    /**
     * The kind is chosen by the caller. Secondary and tertiary must match the casts in invoke:
     * Store and Function1 for kind 0, Function0 and ComposableLambda for kind 4. A mismatch throws
     * ClassCastException.
     */
    public DispatchAction(Modifier modifier, boolean flag, Object obj, Lambda lambda, int i, int kind) {
        this.kind = kind;
        this.primary = modifier;
        this.flag = flag;
        this.secondary = obj;
        this.tertiary = lambda;
    }

    public DispatchAction(WallpaperRouter wallpaperRouter, String text, ParallaxStyle parallaxStyle, boolean flag, int i) {
        this.kind = 6;
        this.primary = wallpaperRouter;
        this.secondary = text;
        this.tertiary = parallaxStyle;
        this.flag = flag;
    }

    public DispatchAction(boolean flag, Plan plan, Function0 callback, Modifier modifier, int i) {
        this.kind = 1;
        this.flag = flag;
        this.secondary = plan;
        this.tertiary = callback;
        this.primary = modifier;
    }

    public DispatchAction(PreviewState previewState, WallpaperInfo2 wallpaperInfo2, boolean flag, Function1 function1, int i) {
        this.kind = 2;
        this.primary = previewState;
        this.secondary = wallpaperInfo2;
        this.flag = flag;
        this.tertiary = function1;
    }
}
