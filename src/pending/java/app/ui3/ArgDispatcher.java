/*
 * Replays one stored composable call: target, context, config and extra hold the arguments, mode
 * picks the callee, and invoke supplies the Composer it receives. The two generic constructors
 * take the mode from their caller, while the typed constructors fix it at 3, 4 or 5. Each branch
 * casts the Object fields back to the types its callee expects, so a mode that does not match how
 * the fields were filled throws ClassCastException. Every branch returns Unit.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import app.menu.DeviceMediaCollection;

import app.download.LayoutState;
import app.download.PreviewState;

import app.compose.LocalValues;
import app.compose.ComposeLocals;
import app.compose.screens.ScreenComponents;

import app.editor2.TextElement;

import app.ui4.ComposeComponents;

import com.valentinilk.shimmer.Shimmer;

import lazylist.ItemScope;
import lazylist.LazyItemsSource;

import store.Store;

import ui.draggable.DraggableComposables;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;

import base.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
public final class ArgDispatcher implements Function2 {
    public final int mode;
    public final Object target;
    public final Object context;
    public final Object config;
    public final Object extra;
    public final int flags;

    /**
     * Stores the objects in argument order as target, context, config and extra. The first int
     * becomes flags and the last becomes mode. This layout matches branch 0 and the default
     * branch.
     */
    public ArgDispatcher(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.mode = i2;
        this.target = obj;
        this.context = obj2;
        this.config = obj3;
        this.extra = obj4;
        this.flags = i;
    }

    /**
     * The second argument goes to extra and the Function1 to context, which is the layout branches
     * 1 and 2 read back.
     */
    public ArgDispatcher(Object obj, Object obj2, Function1 function1, Modifier modifier, int i, int i2) {
        this.mode = i2;
        this.target = obj;
        this.extra = obj2;
        this.context = function1;
        this.config = modifier;
        this.flags = i;
    }

    /**
     * Fixes mode 4 for DraggableItem: the items source goes in target, the two ComposableLambdas
     * in context and extra, and the LocalValues in config.
     */
    public ArgDispatcher(LazyItemsSource lazyItemsSource, ComposableLambda composableLambda, LocalValues localValues, ComposableLambda composableLambda2, int i) {
        this.mode = 4;
        this.target = lazyItemsSource;
        this.context = composableLambda;
        this.config = localValues;
        this.extra = composableLambda2;
        this.flags = i;
    }

    /**
     * Fixes mode 5. The Function1 goes to context and the Function0 to target, the order
     * ResultDialog reads them back in.
     */
    public ArgDispatcher(Function1 function1, Function0 callback, Modifier modifier, TextElement textElement, int i) {
        this.mode = 5;
        this.context = function1;
        this.target = callback;
        this.config = modifier;
        this.extra = textElement;
        this.flags = i;
    }

    /**
     * Fixes mode 3 for LocalProvider, with the Function0 in target and the ItemScope in context.
     */
    public ArgDispatcher(Function0 callback, Modifier modifier, ItemScope itemScope, ComposableLambda composableLambda, int i) {
        this.mode = 3;
        this.target = callback;
        this.config = modifier;
        this.context = itemScope;
        this.extra = composableLambda;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                DeviceMediaCollection mediaCollection = (DeviceMediaCollection) this.target;
                Function1 onLocalGallerySelected = (Function1) this.context;
                Modifier modifier = (Modifier) this.config;
                Shimmer effectState = (Shimmer) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set before conversion, so saved flags of 16 go in as 17. Branches 1 to
                // 5 do the same.
                WallpaperScreens.UserGalleryList(mediaCollection, onLocalGallerySelected, modifier, effectState, composer, ComposerHelpers.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                Store wallpaperItems = (Store) this.target;
                PreviewState state = (PreviewState) this.extra;
                Function1 onWallpaperSelected = (Function1) this.context;
                Modifier modifier2 = (Modifier) this.config;
                Composer sectionIndices = (Composer) obj;
                ((Integer) obj2).getClass();
                // The PreviewState comes from extra, which only the second generic constructor
                // fills with it.
                ScreenComponents.showPagerItems(wallpaperItems, state, onWallpaperSelected, modifier2, sectionIndices, ComposerHelpers.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                PreviewState wallpaperState = (PreviewState) this.target;
                LayoutState layoutState = (LayoutState) this.extra;
                Function1 onNavigateBack = (Function1) this.context;
                Modifier modifier3 = (Modifier) this.config;
                Composer toolbar = (Composer) obj;
                ((Integer) obj2).getClass();
                // The LayoutState is read from extra and the PreviewState from target, matching
                // the second generic constructor.
                ScreenComponents.showDetailsSection(wallpaperState, layoutState, onNavigateBack, modifier3, toolbar, ComposerHelpers.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                Function0 callback = (Function0) this.target;
                Modifier modifier4 = (Modifier) this.config;
                ItemScope itemScope = (ItemScope) this.context;
                ComposableLambda content = (ComposableLambda) this.extra;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passes the Function0, Modifier, ItemScope and content lambda in the order the
                // mode-3 constructor stored them.
                ComposeLocals.LocalProvider(callback, modifier4, itemScope, content, composer2, ComposerHelpers.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                LazyItemsSource lazyItemsSource = (LazyItemsSource) this.target;
                ComposableLambda content2 = (ComposableLambda) this.context;
                LocalValues composable = (LocalValues) this.config;
                ComposableLambda content3 = (ComposableLambda) this.extra;
                Composer slice2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both ComposableLambdas reach DraggableItem, on either side of the LocalValues.
                DraggableComposables.DraggableItem(lazyItemsSource, content2, composable, content3, slice2, ComposerHelpers.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                Function1 onTextChange = (Function1) this.context;
                Function0 onDeleteClick = (Function0) this.target;
                Modifier modifier5 = (Modifier) this.config;
                TextElement state2 = (TextElement) this.extra;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // ResultDialog receives the Function1 before the Function0, the reverse of their
                // field positions.
                ComposeComponents.ResultDialog(onTextChange, onDeleteClick, modifier5, state2, composer3, ComposerHelpers.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                // The default branch treats target as a ComposableLambda and calls its render with
                // the other three fields as untyped arguments. Only a generic constructor given a
                // mode above 5 or below 0 leads here.
                ComposableLambda composableLambda = (ComposableLambda) this.target;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here bit 0 is ORed in after updateChangedFlags rather than before: saved flags
                // of 6 go in as 6, and 1 is set on the result.
                composableLambda.render(this.context, this.config, this.extra, composer4, ComposerHelpers.updateChangedFlags(this.flags) | 1);
                return Unit.INSTANCE;
        }
    }
}
