/*
 * Captures every argument of one ThemedText call, plus its two change-flag words, so that a
 * restart scope can repeat the call. invoke receives the composer as its first argument and
 * ignores the second. It runs both flag words through ComposerHelpers.updateChangedFlags and calls
 * TextStyleDefaults.ThemedText again with the stored values.
 */
package theme;

import androidx.compose.ui.text.AnnotatedString;
import app.di.BoxMeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.runtime.ComposerHelpers;

import androidx.compose.ui.text.font.FontWeight;

import java.util.Map;

/**
 * Restart lambda that calls ThemedText again with the same arguments it was first given.
 */
public final class TextComposable implements Function2 {
   public final AnnotatedString text;
   public final Modifier modifier;
   /**
    * A value of 16L means unspecified, and ThemedText then takes the color from style, or from the
    * local default color with the local alpha.
    */
   public final long color;
   public final long fontSize;
   public final long letterSpacing;
   public final FontWeight fontWeight;
   public final long lineHeight;
   public final int overflow;
   public final boolean softWrap;
   public final int maxLines;
   /**
    * Holds the minLines resolved by ThemedText: the given value when the defaults or the whole
    * body were skipped, otherwise 1.
    */
   public final int minLines;
   public final Map inlineContent;
   public final Function1 onTextLayout;
   public final BoxMeasurePolicy style;
   /**
    * Both flag words are stored as the caller first passed them, with one 3-bit slot per
    * parameter, so invoke can add its own bits.
    */
   public final int changed;
   public final int changed1;

   public TextComposable(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing, FontWeight fontWeight, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Function1 onTextLayout, BoxMeasurePolicy style, int changed, int changed1) {
      this.text = text;
      this.modifier = modifier;
      this.color = color;
      this.fontSize = fontSize;
      this.letterSpacing = letterSpacing;
      this.fontWeight = fontWeight;
      this.lineHeight = lineHeight;
      this.overflow = overflow;
      this.softWrap = softWrap;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.inlineContent = inlineContent;
      this.onTextLayout = onTextLayout;
      this.style = style;
      this.changed = changed;
      this.changed1 = changed1;
   }

   /**
    * The second argument is never read; only the composer matters for the repeated call.
    */
   @Override
   public final Object invoke(Object composerValue, Object flags) {
      Composer composer = (Composer)composerValue;
      // Bit 0 is set on the first flag word only, which tells ThemedText this is a restart call;
      // changed1 goes through without it.
      int updatedChanged = ComposerHelpers.updateChangedFlags(this.changed | 1);
      int updatedChanged1 = ComposerHelpers.updateChangedFlags(this.changed1);
      // The passed minLines was already resolved on the first call.
      TextStyleDefaults.ThemedText(this.text, this.modifier, this.color, this.fontSize, this.letterSpacing, this.fontWeight, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.inlineContent, this.onTextLayout, this.style, composer, updatedChanged, updatedChanged1);
      // Unit is returned because the call runs only for its effect on composition.
      return Unit.INSTANCE;
   }
}
