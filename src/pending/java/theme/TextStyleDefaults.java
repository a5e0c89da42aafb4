/*
 * Draws themed text from an AnnotatedString in Compose. ThemedText resolves the text color, styles
 * every link in the theme's primary color, merges the size, spacing, weight and line height
 * arguments into the given style, and passes the result on. It follows the restart-group protocol:
 * it records which arguments changed so that a recomposition with unchanged inputs can skip the
 * body. It also caches its link styles, styled text and color producer in remembered slots keyed
 * on what they depend on.
 */
package theme;
import androidx.compose.ui.graphics.ColorProducer;

import androidx.compose.ui.text.AnnotatedString;
import app.di.AnnotatedStringBuilder;

import app.di.BoxMeasurePolicy;

import app.di.LinkStyles;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.Modifier;
import app.graphics.Color;


import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import app.runtime.ComposerConstants;


import app.runtime.ScopeUpdater;

import app.runtime.ViewCallbacks;

import app.support.DefaultValueFactory;

import androidx.compose.ui.text.font.FontWeight;

import app.text.style.TextDecoration;

import com.facebook.appevents.o_2;

import java.util.Map;

public abstract class TextStyleDefaults {
   public static final ViewCallbacks saver;

   static {
      DefaultValueFactory factory = new DefaultValueFactory(23);
      saver = new ViewCallbacks(factory);
   }

   public static final void ThemedText(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing, FontWeight fontWeight, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Function1 onTextLayout, BoxMeasurePolicy style, Composer composer, int changed, int changed1) {
      // The key identifies this call site to the composer; both branches below reach the matching
      // endRestartGroup.
      composer.startRestartGroup(744129681);
      int dirty;
      // Each argument owns a slot of bits in changed. When the caller leaves a slot at zero, the
      // value is compared with the last composition and the slot is filled with its changed or
      // unchanged pattern. Example: if text differs, dirty gains 4; if it matches, dirty gains 2.
      if((changed & 6) == 0) {
         dirty = (composer.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      if((changed & 0x180) == 0) {
         dirty |= composer.changed(color) ? 256 : 128;
      }

      int flag1024 = 1024;
      if((changed & 0xc00) == 0) {
         dirty |= composer.changed(fontSize) ? 2048 : 1024;
      }

      if((changed & 0x6000) == 0) {
         dirty |= composer.changed((Object)null) ? 16384 : 8192;
      }

      int flag65536 = 65536;
      if((changed & 0x30000) == 0) {
         dirty |= composer.changed((Object)null) ? 131072 : 65536;
      }

      int flag524288 = 524288;
      if((changed & 0x180000) == 0) {
         dirty |= composer.changed((Object)null) ? 1048576 : 524288;
      }

      int flag4194304 = 4194304;
      if((changed & 0xc00000) == 0) {
         dirty |= composer.changed(letterSpacing) ? 8388608 : 4194304;
      }

      if((changed & 0x6000000) == 0) {
         dirty |= composer.changed((Object)null) ? 67108864 : 33554432;
      }

      if((changed & 0x30000000) == 0) {
         dirty |= composer.changed(fontWeight) ? 536870912 : 268435456;
      }

      int dirtyPart;
      // The arguments from lineHeight through style use a second word, changed1, which fills
      // dirty1 the same way.
      if((changed1 & 6) == 0) {
         dirtyPart = changed1 | (composer.changed(lineHeight) ? 4 : 2);
      } else {
         dirtyPart = changed1;
      }

      if((changed1 & 0x30) == 0) {
         dirtyPart |= composer.changed(overflow) ? 32 : 16;
      }

      if((changed1 & 0x180) == 0) {
         dirtyPart |= composer.changed(softWrap) ? 256 : 128;
      }

      int dirty1 = ((changed1 & 0xc00) == 0 ? dirtyPart | (composer.changed(maxLines) ? 2048 : flag1024) : dirtyPart) | 0x6000;
      if((changed1 & 0x30000) == 0) {
         dirty1 |= composer.changedInstance(inlineContent) ? 131072 : flag65536;
      }

      if((changed1 & 0x180000) == 0) {
         dirty1 |= composer.changedInstance(onTextLayout) ? 1048576 : flag524288;
      }

      if((changed1 & 0xc00000) == 0) {
         dirty1 |= composer.changed(style) ? 8388608 : flag4194304;
      }

      int minLinesValue = 1;
      // The body runs unless every compared slot reads as unchanged. On a skip, the group's
      // earlier output is kept and minLines is carried forward.
      if(composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490, dirty & 1)) {
         composer.startDefaults();
         if((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            minLinesValue = minLines;
         }

         composer.endDefaults();
         long defaultColor = ((Color)composer.consume(DefaultColorHolder.state)).value;
         float alpha = ((Number)composer.consume(SecondarySaverHolder.saver)).floatValue();
         // 16L marks an unspecified color.
         long textColor;
         // Color precedence is the color argument, then the style's own color, then the provided
         // default content color with the provided alpha applied. Example: when both are
         // unspecified, the result is the default color at that alpha.
         if(color != 16L) {
            textColor = color;
         } else if(style.getColor() != 16L) {
            textColor = style.getColor();
         } else {
            textColor = Color.withAlpha(alpha, defaultColor);
         }

         // Remembered slots are matched by position, so these remember steps must run in the same
         // order on every composition.
         long primary = ((Colors)composer.consume(PrimarySaverHolder.saver)).getPrimary();
         boolean primaryChanged = composer.changed(primary);
         Object stylesValue = composer.rememberedValue();
         Object empty = ComposerConstants.EMPTY;
         // Link styles are rebuilt only on first use, when EMPTY comes back, or when the primary
         // color changes. The span uses primary as its color along with TextDecoration.DEFAULT.
         if(primaryChanged || stylesValue == empty) {
            stylesValue = new LinkStyles(new SpanStyle(primary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.DEFAULT, null, 61438), null, null, null);
            composer.updateRememberedValue(stylesValue);
         }

         LinkStyles linkStyles = (LinkStyles)stylesValue;
         // (dirty & 0xe) == 4 means the text slot was marked changed. The bitwise | keeps
         // composer.changed(linkStyles) running even when the text changed, so its slot is
         // consumed on every pass.
         boolean textChanged = (dirty & 0xe) == 4 | composer.changed(linkStyles);
         Object annotatedValue = composer.rememberedValue();
         if(textChanged || annotatedValue == empty) {
            TextLayoutAction action = new TextLayoutAction(linkStyles, 0);
            AnnotatedStringBuilder builder = new AnnotatedStringBuilder(text);
            builder.mapAnnotations(action);
            annotatedValue = builder.build();
            composer.updateRememberedValue(annotatedValue);
         }

         AnnotatedString styledText = (AnnotatedString)annotatedValue;
         // A null fontWeight passes Integer.MIN_VALUE in place of a weight value.
         BoxMeasurePolicy mergedStyle = BoxMeasurePolicy.copyText(style, 0L, fontSize, null, null, letterSpacing, fontWeight != null ? fontWeight.value : Integer.MIN_VALUE, lineHeight, 16609105);
         boolean colorChanged = composer.changed(textColor);
         Object producerValue = composer.rememberedValue();
         // Keeping one FixedColor per text color lets an unchanged color reuse the same producer
         // instance across recompositions.
         if(colorChanged || producerValue == empty) {
            producerValue = new FixedColor(textColor);
            composer.updateRememberedValue(producerValue);
         }

         ColorProducer colorProducer = (ColorProducer)producerValue;
         // The flag argument for the final call is assembled from dirty's modifier slot and from
         // dirty1's slots, shifted nine bits either way and masked.
         int shifted = dirty1 << 9;
         o_2.c(styledText, modifier, mergedStyle, onTextLayout, overflow, softWrap, maxLines, minLinesValue, inlineContent, colorProducer, composer,
               dirty & 0x70 | dirty1 >> 9 & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted
               | shifted & 0xe000000, 0, 1024);
      } else {
         composer.skipToGroupEnd();
         minLinesValue = minLines;
      }

      ScopeUpdater scope = composer.endRestartGroup();
      // endRestartGroup returns null when no restart is needed. Otherwise the scope gets a
      // TextComposable holding every argument and both change words, with minLinesValue in place
      // of minLines.
      if(scope != null) {
         scope.block = new TextComposable(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines, minLinesValue, inlineContent, onTextLayout, style, changed, changed1);
      }
   }
}
