/*
 * Builds the shared f7_2 typography once, at class load, from four o0_2 styles: size 18 with
 * Medium weight, 14 and 13 with Normal, and 10 with W400. Each style gets its own new x_2 and the
 * same trailing flags.
 */
package app.theme4;

import app.holder.a2_2;

import app.di.o0_2;
import app.di.x_2;

import app.compose.f7_2;

import androidx.compose.ui.text.font.FontWeight;

public abstract class AppTypography {
    public static final f7_2 appTypography;

    static {
        FontWeight weight = FontWeight.Companion.getNormal();
        long size14 = a2_2.w(14);
        o0_2 style14 = new o0_2(0L, size14, weight, null, 0L, null, 0, 0, 0L, new x_2(), null, 16252889);
        long size13 = a2_2.w(13);
        o0_2 style13 = new o0_2(0L, size13, weight, null, 0L, null, 0, 0, 0L, new x_2(), null, 16252889);
        o0_2 style18 = new o0_2(0L, a2_2.w(18), FontWeight.Companion.getMedium(), null, 0L, null, 0, 0, 0L, new x_2(), null, 16252889);
        // W400 is the weight Compose calls Normal, so every style except the 18 one shares a
        // weight.
        o0_2 style10 = new o0_2(0L, a2_2.w(10), FontWeight.Companion.getW400(), null, 0L, null, 0, 0, 0L, new x_2(), null, 16252889);
        appTypography = new f7_2(style18, style14, style13, style10, 13183);
    }
}
