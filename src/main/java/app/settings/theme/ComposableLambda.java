/*
 * Packs a kind tag, two captured values and an int, and acts as a Function2 that the Compose
 * runtime calls with a Composer. invoke uses kind to pick one composable, casts the captured
 * values to that target's parameter types and passes the Composer through. The second invoke
 * argument is never read. For most kinds extra is OR'd with 1 before updateFlags, but kinds 7 and
 * 9 use extra in other ways. Every branch returns Unit.INSTANCE.
 */
package app.settings.theme;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.theme2.ThemeState;

import app.gallery.UserGalleryUiState;

import app.invoke.GalleryScreenKt;

import app.install.panel.RewardsWheelScreenKt;

import spin.reward.WheelUiState;

import paddings.action.WallpaperPaddingsState;

import wallpaper.paddings.WallpaperPaddingsScreenKtKt;

import shop.ShopUiState;

import shop.ShopProduct;

import androidx.compose.ui.Modifier;
import app.screens.PaywallComposables;

import app.download.PreviewState;

import app.compose.screens.ScreenComponents;

import violation.report.ViolationState;

import wallpaper.violation.ViolationComposablesKt;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

import drawing.DrawingViews;

import app.editor2.Text;

import autochangermodel.FentaNixState;

import palette.ColorUtils;

import colorscreen.ColorScreenKt;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import androidx.compose.foundation.text.ContextMenu_androidKt;


import wallpapers.settings.service_menu_screen.model.ServiceMenuUiState;

import servicemenu.ServiceMenuScreenKt;

import app.chest3.ChestUiState;

import app.rewards.chest.RewardsChestScreenKt;

import app.ui7.WallpaperScreensKt;

import app.wallpaper9.ParallaxStyle;

import fentanix.ui.FentaNixScreenKt;

import purchase.ShopScreenKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;



import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;


import java.util.List;

/**
 * Wrong types in first or second are not caught when the lambda is built; they throw
 * ClassCastException only when invoke runs the matching branch.
 */
public final class ComposableLambda implements Function2 {
    /**
     * Values 0 through 16 have their own branches; any other value reaches the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * For most kinds, a flags value that gets bit 0 set before updateFlags. Kind 7 uses it as an
     * item index, and kind 9 passes it unchanged as DrawingView's last argument.
     */
    public final int extra;

    /**
     * The parameter order (first, extra, kind, second) differs from the field order, so callers
     * must match it exactly.
     */
    public ComposableLambda(Object first, int extra, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.extra = extra;
    }

    // Dispatches to the composable selected by kind, passing the captured values.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is taken from the arguments; obj2 is ignored.
        Composer composer = (Composer) obj;
        // Cases are matched by value, so their source order (7, 12, 15, 16 before 2) has no
        // effect.
        switch (this.kind) {
            case 0:
                // Example: extra 6 gives 6 | 1 = 7, so updateFlags receives 7.
                ThemeScreenKt.ThemeContent((ThemeState) this.first, (Function1) this.second, (Composer) composer, ComposerHelpers.updateFlags(this.extra | 1));
                return Unit.INSTANCE;
            case 1:
                GalleryScreenKt.GalleryContent((UserGalleryUiState) this.first, (Function1) this.second, (Composer) composer, ComposerHelpers.updateFlags(this.extra | 1));
                return Unit.INSTANCE;
            case 7:
                // Here extra is the index handed to Item, not flags, so updateFlags receives
                // a plain 1.
                int i = this.extra;
                ((LazyLayoutItemProvider) this.first).Item(i, this.second, (Composer) composer, ComposerHelpers.updateFlags(1));
                return Unit.INSTANCE;
            case 12:
                AnnotatedStringResolveInlineContentKt.InlineChildren((AnnotatedString) this.first, (List) this.second, (Composer) composer, ComposerHelpers.updateFlags(this.extra | 1));
                return Unit.INSTANCE;
            case 15:
                RewardsChestScreenKt.showChestContent((ChestUiState) this.first, (Function1) this.second, (Composer) composer, ComposerHelpers.updateFlags(this.extra | 1));
                return Unit.INSTANCE;
            case 16:
                // Here first is a Modifier and second a ParallaxStyle, not a state and a callback.
                WallpaperScreensKt.GroupScreen((Modifier) this.first, (ParallaxStyle) this.second, (Composer) composer, ComposerHelpers.updateFlags(this.extra | 1));
                return Unit.INSTANCE;
            case 2:
                RewardsWheelScreenKt.WheelContent((WheelUiState) this.first, (Function1) this.second, (Composer) composer, ComposerHelpers.updateFlags(this.extra | 1));
                return Unit.INSTANCE;
            case 3:
                WallpaperPaddingsScreenKtKt.WallpaperPaddingsContent((WallpaperPaddingsState) this.first, (Function1) this.second, (Composer) composer, ComposerHelpers.updateFlags(this.extra | 1));
                return Unit.INSTANCE;
            case 4:
                ShopScreenKt.ShopContent((ShopUiState) this.first, (Function1) this.second, (Composer) composer, ComposerHelpers.updateFlags(this.extra | 1));
                return Unit.INSTANCE;
            case 5:
                // Here second is a Modifier rather than a Function1.
                PaywallComposables.ProductDetails((ShopProduct) this.first, (Modifier) this.second, (Composer) composer, ComposerHelpers.updateFlags(this.extra | 1));
                return Unit.INSTANCE;
            case 6:
                ScreenComponents.showFeedContent((PreviewState) this.first, (Function1) this.second, (Composer) composer, ComposerHelpers.updateFlags(this.extra | 1));
                return Unit.INSTANCE;
            case 8:
                ViolationComposablesKt.ViolationScaffold((ViolationState) this.first, (Function1) this.second, (Composer) composer, ComposerHelpers.updateFlags(this.extra | 1));
                return Unit.INSTANCE;
            case 9:
                // updateFlags receives a plain 1, and extra is appended as a fifth argument.
                DrawingViews.DrawingView((Text) this.first, (Modifier) this.second, (Composer) composer, ComposerHelpers.updateFlags(1), this.extra);
                return Unit.INSTANCE;
            case 10:
                FentaNixScreenKt.FentaNixContent((FentaNixState) this.first, (Function1) this.second, (Composer) composer, ComposerHelpers.updateFlags(this.extra | 1));
                return Unit.INSTANCE;
            case 11:
                ColorScreenKt.ColorContent((ColorUtils) this.first, (Function1) this.second, (Composer) composer, ComposerHelpers.updateFlags(this.extra | 1));
                return Unit.INSTANCE;
            case 13:
                // second is cast to Function2 here, unlike the Function1 used by most branches.
                ContextMenu_androidKt.ContextMenuArea((TextFieldSelectionManager) this.first, (Function2) this.second, (Composer) composer, ComposerHelpers.updateFlags(this.extra | 1));
                return Unit.INSTANCE;
            case 14:
                ServiceMenuScreenKt.ServiceMenuBody((ServiceMenuUiState) this.first, (Function1) this.second, (Composer) composer, ComposerHelpers.updateFlags(this.extra | 1));
                return Unit.INSTANCE;
            // This covers any kind not listed above, so first must be a ComposableLambdaImpl.
            default:
                // Example: extra 0 becomes 0 | 1 = 1 before updateFlags.
                int flags = this.extra;
                ((ComposableLambdaImpl) this.first).invoke(this.second, (Composer) composer, ComposerHelpers.updateFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor fixes kind at 7 and ignores i. It is selected by the LazyLayoutItemProvider parameter
     * type rather than by a kind argument.
     */
    public ComposableLambda(LazyLayoutItemProvider itemProvider, int extra, Object second, int i) {
        this.kind = 7;
        this.first = itemProvider;
        this.extra = extra;
        // Fixing kind at 7 is what routes invoke to the Item branch, which reads extra as an
        // index.
        this.second = second;
    }

    /**
     * This constructor fixes kind at 9 and ignores i. extra is passed through to DrawingViews.DrawingView
     * unmodified.
     */
    public ComposableLambda(Text textElement, Modifier modifier, int i, int extra) {
        this.kind = 9;
        this.first = textElement;
        this.second = modifier;
        // Fixing kind at 9 routes invoke to the DrawingView branch.
        this.extra = extra;
    }
}
