/*
 * Creates one ThemeKey when the class loads and checks that a composition scope holds no value for
 * it. checkThemeKey casts the scope to ThemeContext, so any other scope type throws
 * ClassCastException before the lookup.
 */
package app.theme;

import app.compose.CompositionScope;
import app.compose.ThemeKey;
import app.functions.ThemeContext;
import app.support.DefaultValueFactory;

public abstract class ThemeHolder {

    public static final ThemeKey themeKey;

    public static final void checkThemeKey(CompositionScope context) {

        // Only checked when the config is enabled
        if (((ThemeContext) context).config.enabled) {

            // If context.lookup(themeKey) is not null - throws
            Object value = context.lookup(themeKey);

            if (value != null) {

                throw new ClassCastException();
            }
        }
    }

    static {

        DefaultValueFactory factory = new DefaultValueFactory(5);
        themeKey = new ThemeKey(factory);
    }
}
