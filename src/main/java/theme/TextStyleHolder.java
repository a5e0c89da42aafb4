/*
 * Builds defaultStyle, the stock Compose TextStyle with font padding turned off and a line height
 * style from TextStyleCalls. Also offers withDefaults, which fills in a missing font family.
 */
package theme;

import androidx.compose.ui.text.TextStyle;

import app.font.FontFamilies;

import androidx.compose.runtime.ProvidableCompositionLocal;
import app.support.DefaultValueFactory;

import androidx.compose.ui.text.style.LineHeightStyle;

public abstract class TextStyleHolder {
   public static final TextStyle defaultStyle;

   static {
      LineHeightStyle lineHeightStyle = TextStyleCalls.lineHeightStyle();
      defaultStyle = TextStyleCalls.copy(TextStyle.Companion.getDefault(), EmptyStateHolder.state, lineHeightStyle);
      DefaultValueFactory factory = new DefaultValueFactory(24);
      androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(factory);
   }

   public static final TextStyle withDefaults(TextStyle style) {
      // A style that already names a family is returned unchanged; only a null family is replaced
      // with FontFamilies.DEFAULT.
      if(style.getFontFamily() != null) {
         return style;
      }

      return TextStyleCalls.withFontFamily(style, FontFamilies.DEFAULT);
   }
}
