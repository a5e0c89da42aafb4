/*
 * Defers a call to one of three composable screens until Compose invokes it with a Composer and an
 * Integer. Kind 0 draws SheetContent.ItemTile, kind 1 draws the wallpaper preview screen, and any
 * other kind draws the group screen. The constructors pack the screen's two object arguments into
 * owner and state and its boolean into flag. Invoke casts them back by kind, so the stored types
 * must match the kind or a ClassCastException is thrown.
 */
package app.sheet;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.ui.Modifier;
import app.editor2.Layer;

import app.wallpaper9.GroupType;
import app.wallpaper9.WallpaperPreviewArguments;

import compose.GroupScreenKt;

import app.events.ActionHandler;

import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;


import navigation.Navigator;

public final class ConfigRender implements Function2 {
    public final int kind;
    public final Object owner;
    public final Object state;
    public final boolean flag;

    /**
     * Always builds kind 0; the trailing int is ignored.
     */
    public ConfigRender(Layer layer, boolean z, Modifier modifier, int i) {
        this.kind = 0;
        this.owner = layer;
        this.flag = z;
        this.state = modifier;
    }

    /**
     * The fourth argument is ignored and the fifth becomes the kind, so obj and obj2 must suit
     * that kind's casts.
     */
    public ConfigRender(Object obj, Object obj2, boolean z, int i, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.state = obj2;
        this.flag = z;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Layer layer = (Layer) this.owner;
                Modifier modifier = (Modifier) this.state;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = ComposerHelpers.updateChangedFlags(1);
                SheetContent.ItemTile(layer, this.flag, modifier, composer, updateChangedFlags);
                break;
            case 1:
                ActionHandler eventRecord = (ActionHandler) this.owner;
                WallpaperPreviewArguments wallpaperPreviewArguments = (WallpaperPreviewArguments) this.state;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = ComposerHelpers.updateChangedFlags(1);
                wallpaper.preview2.WallpaperPreviewScreenKt.WallpaperPreviewScreen(eventRecord, wallpaperPreviewArguments, this.flag, composer2, updateChangedFlags2);
                break;
            // Covers kind 2 and any other kind, so owner must be a Navigator and state a
            // GroupType.
            default:
                Navigator contentSource = (Navigator) this.owner;
                GroupType groupType = (GroupType) this.state;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = ComposerHelpers.updateChangedFlags(1);
                GroupScreenKt.GroupScreenContent(contentSource, groupType, this.flag, composer3, updateChangedFlags3);
                break;
        }
        return Unit.INSTANCE;
    }
}
