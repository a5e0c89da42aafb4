/*
 * Packs a modifier and a mode number so that one Function2 instance can redraw a chosen
 * modifier-only composable when it is given a Composer and an Integer. The constructor fixes the
 * mode and the modifier for the life of the instance. On each call, invoke reads both fields,
 * casts the first argument to Composer and checks the second. It then calls the one composable the
 * mode selects, passing the same modifier and a flags value derived from a constant. invoke
 * changes no state, so an instance can be called any number of times and in any order.
 */
package app.onboarding.ui;

import androidx.compose.ui.Modifier;
import app.wallpaper.ui.WallpaperUiKt;
import app.screens.PaywallComposables;
import app.inputs.ViewUtils;
import app.ui6.ComposeScreens;
import app.ui.helpers.AppHelpers;
import app.fluids.ui.RewardComposables;
import app.loading.ComposeScreensKt;
import app.compose.screens.ScreenComponents;

import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;

import base.Unit;

import kotlin.jvm.functions.Function2;
/**
 * Restart lambda for fourteen composables that take only a modifier. Modes 0 to 12 each pick a
 * specific one. Any other value, negative included, renders the reward-unavailable badge.
 */
public final class ActionDispatcher implements Function2 {
    /**
     * Set once from the constructor's last int argument. This is the only value that decides which
     * switch branch invoke takes.
     */
    public final int mode;
    /**
     * Handed unchanged to whichever composable runs. invoke never checks it for null, so any null
     * handling is left to that composable.
     */
    public final Modifier context;

    /**
     * The argument order is modifier, ignored int, mode. The middle int is not stored, so two
     * instances that differ only in that int draw exactly the same thing.
     */
    public ActionDispatcher(Modifier modifier, int i, int i2) {
        this.mode = i2;
        this.context = modifier;
    }

    /**
     * Every branch returns Unit.INSTANCE. The result carries no data, so the only effect of a call
     * is what the chosen composable draws into the Composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        // The second argument must be a non-null Integer. The check below throws otherwise, before
        // any composable runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Mode numbers are positional, so renumbering a branch changes what existing instances
        // render.
        switch (mode) {
            // Example: new ActionDispatcher(m, 0, 0).invoke(composer, 0) draws StatusCard with
            // modifier m. The same call on an instance built with mode 13 or -1 falls through to
            // the default badge instead.
            case 0:
                Modifier modifier = this.context;
                // Every branch passes updateChangedFlags(1) whatever the constructor received,
                // since no caller flags are stored.
                int changed = ComposerHelpers.updateChangedFlags(1);
                OnboardingScreensKt.StatusCard(modifier, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier2 = this.context;
                int changed2 = ComposerHelpers.updateChangedFlags(1);
                WallpaperUiKt.EmptyStateScreen(modifier2, composer, changed2);
                return Unit.INSTANCE;
            case 2:
                Modifier modifier3 = this.context;
                int changed3 = ComposerHelpers.updateChangedFlags(1);
                ComposeHelpers.SectionHeader(modifier3, composer, changed3);
                return Unit.INSTANCE;
            case 3:
                Modifier modifier4 = this.context;
                int changed4 = ComposerHelpers.updateChangedFlags(1);
                PaywallComposables.PagerSection(modifier4, composer, changed4);
                return Unit.INSTANCE;
            case 4:
                Modifier modifier5 = this.context;
                int changed5 = ComposerHelpers.updateChangedFlags(1);
                PaywallComposables.SpacerRow(modifier5, composer, changed5);
                return Unit.INSTANCE;
            case 5:
                Modifier modifier6 = this.context;
                int changed6 = ComposerHelpers.updateChangedFlags(1);
                WallpaperUiKt.DeleteIcon(modifier6, composer, changed6);
                return Unit.INSTANCE;
            case 6:
                Modifier modifier7 = this.context;
                int changed7 = ComposerHelpers.updateChangedFlags(1);
                WallpaperUiKt.LockIcon(modifier7, composer, changed7);
                return Unit.INSTANCE;
            case 7:
                Modifier modifier8 = this.context;
                int changed8 = ComposerHelpers.updateChangedFlags(1);
                ScreenComponents.showEmptyState(modifier8, composer, changed8);
                return Unit.INSTANCE;
            case 8:
                Modifier modifier9 = this.context;
                int changed9 = ComposerHelpers.updateChangedFlags(1);
                ScreenComponents.showAmethystLabel(modifier9, composer, changed9);
                return Unit.INSTANCE;
            case 9:
                Modifier modifier10 = this.context;
                int changed10 = ComposerHelpers.updateChangedFlags(1);
                ViewUtils.ActionCard(modifier10, composer, changed10);
                return Unit.INSTANCE;
            case 10:
                Modifier modifier11 = this.context;
                int changed11 = ComposerHelpers.updateChangedFlags(1);
                ComposeScreens.showAdMenus(modifier11, composer, changed11);
                return Unit.INSTANCE;
            case 11:
                Modifier modifier12 = this.context;
                int changed12 = ComposerHelpers.updateChangedFlags(1);
                AppHelpers.ResourceMessage(modifier12, composer, changed12);
                return Unit.INSTANCE;
            case 12:
                Modifier modifier13 = this.context;
                int changed13 = ComposerHelpers.updateChangedFlags(1);
                ComposeScreensKt.ShowIcon(modifier13, composer, changed13);
                return Unit.INSTANCE;
            // Catches 13 and above as well as every negative mode. An out-of-range mode therefore
            // still draws the badge instead of throwing.
            default:
                Modifier modifier14 = this.context;
                int changed14 = ComposerHelpers.updateChangedFlags(1);
                RewardComposables.RewardUnavailableBadge(modifier14, composer, changed14);
                return Unit.INSTANCE;
        }
    }
}
