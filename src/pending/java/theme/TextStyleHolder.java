package theme;

import app.di.BoxMeasurePolicy;

import app.font.FontFamilies;

import androidx.compose.runtime.ProvidableCompositionLocal;
import app.support.DefaultValueFactory;

import app.text.style.LineAlignment;

import app.text.style.LineHeightStyle;

/**
 * Base text style plus a helper that fills in a missing font family.
 */
public abstract class TextStyleHolder {
   public static final BoxMeasurePolicy defaultStyle;

   static {
      LineHeightStyle lineHeightStyle = new LineHeightStyle(LineAlignment.DEFAULT, 0);
      // Built from DEFAULT with the shared EmptyStateHolder value and a line-height style.
      defaultStyle = BoxMeasurePolicy.copy(BoxMeasurePolicy.DEFAULT, 0L, 0L, null, null, null, 0L, null, null, 0, 0L, EmptyStateHolder.state, lineHeightStyle, 0, 15204351);
      DefaultValueFactory factory = new DefaultValueFactory(24);
      androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(factory);
   }

   public static final BoxMeasurePolicy withDefaults(BoxMeasurePolicy style) {
      // A style that already has a font family comes back as the same instance, not a copy.
      if(style.span.fontFamily != null) {
         return style;
      }

      // Only the font family is filled in, using FontFamilies.DEFAULT.
      return BoxMeasurePolicy.copy(style, 0L, 0L, null, null, FontFamilies.DEFAULT, 0L, null, null, 0, 0L, null, null, 0, 16777183);
   }
}
