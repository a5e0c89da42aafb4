/*
 * A Compose content function picked by type: invoke takes a Composer and an Integer and calls
 * WallpaperUiKt.PositionedBadge for type 0 or DownloadBadge for any other type, passing the stored
 * layoutLambda and modifier.
 */
package ui.compose;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import app.wallpaper.ui.WallpaperUiKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;

public final class ComposeBadgeLambda implements Function2 {
        public final int type;
        public final LayoutLambda layoutLambda;
        public final Modifier modifier;

        public ComposeBadgeLambda(LayoutLambda layoutLambda, Modifier modifier, int flags, int type) {
            this.type = type;
            this.layoutLambda = layoutLambda;
            this.modifier = modifier;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            // Both casts throw ClassCastException on other types, and a null obj2 throws when
            // unboxed.
            Composer composerImpl = (Composer) obj;
            ((Integer) obj2).intValue();
            switch (this.type) {
                case 0: {
                    // Change flags come from the constant 1, not from obj2.
                    int changedFlags = ComposerHelpers.updateChangedFlags(1);
                    WallpaperUiKt.PositionedBadge(this.layoutLambda, modifier, composerImpl, changedFlags);
                    break;
                }
                default: {
                    int changedFlags = ComposerHelpers.updateChangedFlags(1);
                    WallpaperUiKt.DownloadBadge(this.layoutLambda, modifier, composerImpl, changedFlags);
                }
            }

            return Unit.INSTANCE;
        }
    }
