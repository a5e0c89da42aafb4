/*
 * Re-enters one of two composables with the captured text, click handler and modifier: kind 0
 * draws CollectionItem, and any other kind draws showMenuButton. The Composer comes in as the
 * first argument, and the second is not read.
 */
package app.ui3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import p1.ComposerHelpers;
import app.ui6.ComposeScreensKt;

public final class TextInvoker implements Function2 {
    private final int kind;
    private final String text;
    private final Function0 content;
    private final Modifier modifier;

    public TextInvoker(String text, Function0 content, Modifier modifier, int ignored, int kind) {
        this.kind = kind;
        this.text = text;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        switch (kind) {
            case 0: {
                // Each branch passes its own fixed constant to B, and the showMenuButton call also
                // gets a trailing 0.
                int delta31 = ComposerHelpers.B(0x0000001);
                WallpaperScreenKt.CollectionItem(text, content, modifier, composer, delta31);
                break;
            }
            default: {
                int changed = ComposerHelpers.B(0x0000037);
                ComposeScreensKt.showMenuButton(text, content, modifier, composer, changed, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
