/*
 * Shared platform text style with font padding turned off, used in building defaultStyle.
 */
package theme;

import androidx.compose.ui.text.PlatformTextStyle;

public abstract class EmptyStateHolder {
   public static final PlatformTextStyle state = new PlatformTextStyle(false);
}
