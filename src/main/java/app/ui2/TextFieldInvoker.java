/*
 * Each call replays one image draw with unchanged inputs, so its output depends only on what the
 * constructor captured.
 */
package app.ui2;
import kotlin.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;

/**
 * Recomposition callback that calls foundation's Image again with the arguments
 * captured at construction. The field names do not match the types they hold, so rely on the
 * parameter order.
 */
public final class TextFieldInvoker implements Function2 {
    /**
     * Change flags of the original call; invoke sets their lowest bit before passing them on.
     */
    public final int $$changed;
    /**
     * Passed in Image's alpha position.
     */
    public final float $fontSize;
    /**
     * Passed as Image's colorFilter.
     */
    public final ColorFilter $fontWeight;
    /**
     * Passed last, in Image's defaults bitmask position, so it marks which arguments take their
     * default values.
     */
    public final int $orientation;
    public final String $text;
    public final Modifier $textAlign;
    public final Alignment $textColor;
    public final ContentScale $textStyle;
    public final Painter $typography;

    public TextFieldInvoker(Painter painter, String text, Modifier modifier, Alignment hintStep, ContentScale density, float fontSize, ColorFilter modifierList, int changed, int orientation) {
        this.$typography = painter;
        this.$text = text;
        this.$textAlign = modifier;
        this.$textColor = hintStep;
        this.$textStyle = density;
        this.$fontSize = fontSize;
        this.$fontWeight = modifierList;
        this.$$changed = changed;
        this.$orientation = orientation;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // Arguments go in the order painter, content description, modifier, alignment, content
        // scale, alpha, color filter, composer, flags, defaults.
        ImageKt.Image(this.$typography, this.$text, this.$textAlign, this.$textColor, this.$textStyle, this.$fontSize, this.$fontWeight, composer, ComposerHelpers.updateChangedFlags(this.$$changed | 1), this.$orientation);
        return Unit.INSTANCE;
    }
}
