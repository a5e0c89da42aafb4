/*
 * Holds one shared w3_2 built at class load from r0.f_2.b results for 0, 2 and 4 and the int 17.
 */
package app.theme4;

import app.compose.w3_2;

public abstract class TypographyDefaults {
    public static final w3_2 defaultTextStyle;

    static {
        w3_2 typographySpec = new w3_2(r0.f_2.b(0), r0.f_2.b(2), r0.f_2.b(4), 17);
        defaultTextStyle = typographySpec;
    }
}
