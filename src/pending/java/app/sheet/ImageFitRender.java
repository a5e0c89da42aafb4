/*
 * Draws the content of one scale-mode option, chosen by kind, and renders it at 0.2f instead of
 * 1.0f when the option is not selected. Kind 0 shows the text 1:1, and kinds 1 to 3 show the
 * fit_inside, fit_bounds and fill_bounds icons. Any other kind passes selected as the target of
 * androidx.compose.animation.a_2.a together with toggleContent. Every branch first asks the
 * Composer through shouldExecute whether to run, and skips to the group end when it returns false.
 */
package app.sheet;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.hd.live.wallpaper.hd.parallax.R;

import app.compose.ComposeTextKt;
import app.compose.IconBox;

import app.compose.screens.ScreenComponents;

import app.functions.AlignmentConstants;
import app.functions.ModifierCompanion;

import androidx.compose.ui.graphics.painter.Painter;

import resources.IconResources;

import graphics.Color;

import androidx.compose.runtime.Composer;
public final class ImageFitRender implements Function2 {
    public final int kind;
    /**
     * Chooses 1.0f over 0.2f in kinds 0 to 3, and serves as the target value in the default kind.
     */
    public final boolean selected;

    public ImageFitRender(boolean z, int i) {
        this.kind = i;
        this.selected = z;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Low two bits equal to 2 make the first argument of shouldExecute false, so flags
                // 2 let the composer skip, while flags 0 or 3 pass true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Selected options get 1.0f and unselected ones 0.2f; this value and the base
                    // modifier go to g_2.f.
                    float f = this.selected ? 1.0f : 0.2f;
                    // The trailing 6, 0 and 262140 are fixed and do not depend on selected.
                    ComposeTextKt.Text("1:1", com.facebook.appevents.g_2.f(ModifierCompanion.INSTANCE, f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262140);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Painter painterResource = IconResources.painterResource(R.drawable.fit_inside, 0, composer2);
                    // Color.Unset is passed as the fourth argument, with null as the second and
                    // the fixed flags 3120.
                    long j2 = Color.Unset;
                    float f2 = this.selected ? 1.0f : 0.2f;
                    IconBox.Icon(painterResource, null, com.facebook.appevents.g_2.f(ModifierCompanion.INSTANCE, f2), j2, composer2, 3120, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    Painter painterResource2 = IconResources.painterResource(R.drawable.fit_bounds, 0, composer3);
                    long j3 = Color.Unset;
                    float f3 = this.selected ? 1.0f : 0.2f;
                    IconBox.Icon(painterResource2, null, com.facebook.appevents.g_2.f(ModifierCompanion.INSTANCE, f3), j3, composer3, 3120, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    Painter painterResource3 = IconResources.painterResource(R.drawable.fill_bounds, 0, composer4);
                    long j4 = Color.Unset;
                    float f4 = this.selected ? 1.0f : 0.2f;
                    IconBox.Icon(painterResource3, null, com.facebook.appevents.g_2.f(ModifierCompanion.INSTANCE, f4), j4, composer4, 3120, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    // The Boolean boxed from selected is the only argument that changes between
                    // calls; the alignment, toggleContent and the flags 1575936 and 54 are fixed.
                    androidx.compose.animation.a_2.a(Boolean.valueOf(this.selected), null, null, AlignmentConstants.contentAlignment, null, null, ScreenComponents.toggleContent, composer5, 1575936, 54);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
