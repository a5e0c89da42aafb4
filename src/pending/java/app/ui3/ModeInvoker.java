/*
 * Restart callback holding a Function1 and a Modifier, replayed into one of six composables chosen
 * by mode. Mode 0 draws WallpaperScreens.GalleryCard, 1 CommonUtils.OptionList, 2
 * ScreenComponents.showHeaderSection, 3 ScreenComponents.showSegmentList, 4
 * ComposeComponents.CategorySelector, and any other value ComposeTools.Toolbar. Each callee takes
 * the converted mask first, then the Modifier, the Function1 and the Composer passed to invoke.
 * Every branch returns Unit.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;

import app.ui.common.CommonUtils;
import app.compose.screens.ScreenComponents;
import app.ui4.ComposeComponents;

import tools.ComposeTools;

import base.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
public final class ModeInvoker implements Function2 {
    public final int mode;
    public final Function1 action;
    public final Modifier context;

    /**
     * The second int becomes mode, and no flags are saved.
     */
    public ModeInvoker(Function1 action, Modifier modifier, int i, int i2) {
        this.mode = i2;
        this.action = action;
        this.context = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                final Modifier userGallery = this.context;
                final Function1 onItemClick = this.action;
                // With no saved flags, branches 0 to 4 pass the constant 1 through
                // updateChangedFlags.
                int marker = ComposerHelpers.updateChangedFlags(1);
                WallpaperScreens.GalleryCard(marker, userGallery, onItemClick, composer);
                return Unit.INSTANCE;
            case 1:
                final Modifier container = this.context;
                final Function1 onClick = this.action;
                int position = ComposerHelpers.updateChangedFlags(1);
                CommonUtils.OptionList(position, container, onClick, composer);
                return Unit.INSTANCE;
            case 2:
                final Modifier retryAction = this.context;
                final Function1 title = this.action;
                int element = ComposerHelpers.updateChangedFlags(1);
                ScreenComponents.showHeaderSection(element, retryAction, title, composer);
                return Unit.INSTANCE;
            case 3:
                final Modifier column = this.context;
                int state = ComposerHelpers.updateChangedFlags(1);
                // showSegmentList gets the stored action directly, the same Function1 the other
                // branches copy into a local first.
                ScreenComponents.showSegmentList(state, column, this.action, composer);
                return Unit.INSTANCE;
            case 4:
                final Modifier last = this.context;
                final Function1 onSelectCategory = this.action;
                int page = ComposerHelpers.updateChangedFlags(1);
                ComposeComponents.CategorySelector(page, last, onSelectCategory, composer);
                return Unit.INSTANCE;
            default:
                final Modifier isDarkText = this.context;
                final Function1 list = this.action;
                // The last branch uses 49 instead of 1. 49 is 32 plus 16 plus 1, so bit 0 is still
                // set.
                int index = ComposerHelpers.updateChangedFlags(49);
                ComposeTools.Toolbar(index, isDarkText, list, composer);
                return Unit.INSTANCE;
        }
    }
}
