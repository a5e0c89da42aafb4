/*
 * Holds all the arguments of one of two composable calls and replays them when Compose invokes it.
 * Kind 0 calls SheetContent.ControlsPanel, and kind 1 (or any other kind) calls
 * ScreenComponents.showLayoutSheet. The shared fields hold different types per kind, so state,
 * owner and label are cast back in invoke. Each must hold what the matching constructor stored.
 */
package app.sheet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.dispatch.TargetModifierFactory;

import app.download.PreviewState;

import app.editor2.EditorState;

import androidx.compose.ui.Modifier;
import app.compose.screens.ScreenComponents;

import app.wallpaper9.WallpaperInfo2;

import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;


public final class DeferredRender implements Function2 {
    public final int kind;
    public final Object state;
    public final Function1 content;
    public final boolean enabled;
    public final Object owner;
    public final Object label;
    public final int flags;

    /**
     * For kind 0, state is the factory, owner is the editor state and label is the modifier.
     */
    public DeferredRender(TargetModifierFactory targetModifierFactory, EditorState editorState, boolean z, Function1 function1, Modifier modifier, int i) {
        this.kind = 0;
        this.state = targetModifierFactory;
        this.owner = editorState;
        this.enabled = z;
        this.content = function1;
        this.label = modifier;
        this.flags = i;
    }

    /**
     * For kind 1, state is the preview state, owner is the wallpaper info and label is the
     * Function0 callback.
     */
    public DeferredRender(boolean z, PreviewState previewState, WallpaperInfo2 wallpaperInfo2, Function1 function1, Function0 callback, int i) {
        this.kind = 1;
        this.enabled = z;
        this.state = previewState;
        this.owner = wallpaperInfo2;
        this.content = function1;
        this.label = callback;
        this.flags = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                TargetModifierFactory targetModifierFactory = (TargetModifierFactory) this.state;
                EditorState editorState = (EditorState) this.owner;
                Modifier modifier = (Modifier) this.label;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on before the flags go through updateChangedFlags. For flags 6
                // the value passed is 7, and for flags 7 it stays 7.
                int i = this.flags;
                SheetContent.ControlsPanel(targetModifierFactory, editorState, this.enabled, this.content, modifier, composer, ComposerHelpers.updateChangedFlags(i | 1));
                break;
            default:
                PreviewState previewState = (PreviewState) this.state;
                WallpaperInfo2 wallpaperInfo2 = (WallpaperInfo2) this.owner;
                Function0 callback = (Function0) this.label;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = this.flags;
                ScreenComponents.showLayoutSheet(this.enabled, previewState, wallpaperInfo2, this.content, callback, composer2, ComposerHelpers.updateChangedFlags(i2 | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
