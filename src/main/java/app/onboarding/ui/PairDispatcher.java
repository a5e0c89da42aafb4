/*
 * Restart callback that redraws one of two permission screens from OnboardingScreensKt with the
 * same saved arguments: a gallery UI state, a Function1 action and a Modifier. A mode of 0 draws
 * PermissionIntro, and any other value draws PermissionWarning. invoke takes the Composer and an
 * Integer, passes the Composer on and returns Unit.
 */
package app.onboarding.ui;

import androidx.compose.ui.Modifier;
import app.gallery.UserGalleryUiState;

import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;

import base.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
public final class PairDispatcher implements Function2 {
    public final int mode;
    public final UserGalleryUiState owner;
    public final Function1 action;
    public final Modifier context;
    public final int flags;

    /**
     * The argument order differs from the field order: the first int becomes flags and the last
     * int becomes mode.
     */
    public PairDispatcher(UserGalleryUiState owner, Function1 function1, Modifier modifier, int i, int i2) {
        this.mode = i2;
        this.owner = owner;
        this.action = function1;
        this.context = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        int i2 = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i2) {
            case 0:
                UserGalleryUiState userGalleryUiState = this.owner;
                Function1 function1 = this.action;
                Modifier modifier = this.context;
                // Bit 0 is set before the mask is converted, so saved flags of 4 go in as 5.
                i = ComposerHelpers.updateChangedFlags(this.flags | 1);
                OnboardingScreensKt.PermissionIntro(userGalleryUiState, function1, modifier, composer, i);
                return Unit.INSTANCE;
            default:
                UserGalleryUiState userGalleryUiState2 = this.owner;
                Function1 function12 = this.action;
                Modifier modifier2 = this.context;
                i = ComposerHelpers.updateChangedFlags(this.flags | 1);
                OnboardingScreensKt.PermissionWarning(userGalleryUiState2, function12, modifier2, composer, i);
                return Unit.INSTANCE;
        }
    }
}
