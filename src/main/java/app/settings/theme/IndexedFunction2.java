/*
 * Holds a ScreenTarget and a kind, and when invoked with a Composer renders one full screen
 * composable for that target, chosen by kind. The Integer argument is never read; every branch
 * passes updateFlags(1) and returns Unit.INSTANCE.
 */
package app.settings.theme;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import fentanix.ui.FentaNixScreenKt;

import app.rewards.chest.RewardsChestScreenKt;

import colorscreen.ColorScreenKt;


import navigation.ScreenTarget;

import wallpaper.paddings.WallpaperPaddingsScreenKtKt;

import app.premium.PremiumScreenKt;

import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;

import servicemenu.ServiceMenuScreenKt;


import app.install.panel.RewardsWheelScreenKt;

public final class IndexedFunction2 implements Function2<Composer, Integer, Unit> {
    /**
     * Values 0 through 6 each select a screen; any other value selects the rewards chest screen.
     */
    public final int kind;
    public final ScreenTarget target;

    /**
     * The middle int is not stored, so two instances differing only in it behave the same.
     */
    public IndexedFunction2(ScreenTarget target, int i, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Composer obj, Integer obj2) {
        Composer composer = (Composer) obj;
        // Each branch hands the same target to its screen, so the kind alone decides which screen
        // is shown.
        switch (this.kind) {
            case 0:
                ThemeScreenKt.ThemeScreen(this.target, (Composer) composer, ComposerHelpers.updateFlags(1));
                return Unit.INSTANCE;
            case 1:
                RewardsWheelScreenKt.RewardsWheelScreen(this.target, (Composer) composer, ComposerHelpers.updateFlags(1));
                return Unit.INSTANCE;
            case 2:
                WallpaperPaddingsScreenKtKt.WallpaperPaddingsScreen(this.target, (Composer) composer, ComposerHelpers.updateFlags(1));
                return Unit.INSTANCE;
            case 3:
                PremiumScreenKt.PremiumScreen(this.target, (Composer) composer, ComposerHelpers.updateFlags(1));
                return Unit.INSTANCE;
            case 4:
                FentaNixScreenKt.FentaNixScreen(this.target, (Composer) composer, ComposerHelpers.updateFlags(1));
                return Unit.INSTANCE;
            case 5:
                ColorScreenKt.ColorScreen(this.target, (Composer) composer, ComposerHelpers.updateFlags(1));
                return Unit.INSTANCE;
            case 6:
                ServiceMenuScreenKt.ServiceMenuScreen(this.target, (Composer) composer, ComposerHelpers.updateFlags(1));
                return Unit.INSTANCE;
            // Reached for every kind outside 0 to 6, including negative values and 7 or more.
            default:
                RewardsChestScreenKt.showRewardsChest(this.target, (Composer) composer, ComposerHelpers.updateFlags(1));
                return Unit.INSTANCE;
        }
    }
}
