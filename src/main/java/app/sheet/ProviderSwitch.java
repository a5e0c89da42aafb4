/*
 * Supplies a value chosen by kind each time it is invoked. It returns fresh states from
 * ComposerHelpers.updateState, offset and year-month formatters from java.time and
 * kotlinx-datetime, screen and page singletons, a zero EffectOffset, or Unit after a side effect.
 * Apart from kind 19, which writes Toggles.enabled, every case only builds or returns a value. The
 * instance holds no state besides kind.
 */
package app.sheet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;


import java.time.format.DateTimeFormatterBuilder;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.UtcOffset;
import kotlinx.datetime.format.Padding;

import app.wallpapers2.CollectionDismiss;



import runtime.ComposerHelpers;



import settings.Toggles;

import ui.action.ActionKind;

import app.home.HomeFirst;
import app.home.HomeSecond;
import app.home.HomeThird;
import app.home.HomeFourth;

import shop.ShopPageA;
import shop.ShopPageB;
import shop.ShopPageC;
import shop.ShopPageD;

import app.compose.ComposeDimens;
import app.compose.ComposeEmpty;

import wallpapers.fluid.effects.EffectOffset;

public final class ProviderSwitch implements Function0 {
    public final int kind;

    public ProviderSwitch(int i) {
        this.kind = i;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 to 4, 9, 22 and 23 all start a state at Boolean.FALSE. Kind 21 starts one at
            // null, and kind 10 starts one at ActionKind.SelectInstallPlace.
            case 0:
                return ComposerHelpers.updateState(Boolean.FALSE);
            case 1:
                return ComposerHelpers.updateState(Boolean.FALSE);
            case 2:
                return ComposerHelpers.updateState(Boolean.FALSE);
            case 3:
                return ComposerHelpers.updateState(Boolean.FALSE);
            case 4:
                return ComposerHelpers.updateState(Boolean.FALSE);
            case 5:
                // Offset ID form: a zero offset prints as Z, and +05:30 prints as +05:30.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
            case 6:
                // Basic form with no colons: zero prints as Z and +05:30 prints as +0530, with
                // seconds shown only when non-zero.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
            case 7:
                // Always four digits: zero prints as +0000 and +05:30 prints as +0530.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();
            case 8:
                // Prints a year of 4 to 10 digits with EXCEEDS_PAD, then '-' and a two-digit
                // month. Year 2024 with month 5 gives 2024-05, while year 12345 exceeds the pad
                // width and gets a sign, giving +12345-05.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD).appendLiteral('-').appendValue(ChronoField.MONTH_OF_YEAR, 2).toFormatter();
            case 9:
                return ComposerHelpers.updateState(Boolean.FALSE);
            case 10:
                return ComposerHelpers.updateState(ActionKind.SelectInstallPlace);
            case 11:
                return HomeFirst.INSTANCE;
            case 12:
                return HomeSecond.INSTANCE;
            case 13:
                return HomeThird.INSTANCE;
            case 14:
                return HomeFourth.INSTANCE;
            case 15:
                // Kinds 15 to 18 are kotlinx-datetime's own offset and year-month formats, the
                // twins of the java.time formatters of kinds 5 to 8.
                return UtcOffset.Formats.INSTANCE.getISO();
            case 16:
                return UtcOffset.Formats.INSTANCE.getISO_BASIC();
            case 17:
                return UtcOffset.Formats.INSTANCE.getFOUR_DIGITS();
            case 18:
                // The year, the '-' character, then the two-digit month.
                return LocalDate.Companion.Format(builder -> {
                    builder.year(Padding.ZERO);
                    builder.chars("-");
                    builder.monthNumber(Padding.ZERO);
                    return Unit.INSTANCE;
                });
            case 19:
                // Kind 19 writes the static flag and returns Unit, and each call repeats that
                // write.
                Toggles.enabled = false;
                return Unit.INSTANCE;
            case 20:
                return CollectionDismiss.INSTANCE;
            case 21:
                return ComposerHelpers.updateState(null);
            case 22:
                return ComposerHelpers.updateState(Boolean.FALSE);
            case 23:
                return ComposerHelpers.updateState(Boolean.FALSE);
            case 24:
                // A new EffectOffset at (0, 0) is built on each call rather than shared.
                return new EffectOffset(0, 0);
            case 25:
                return ShopPageA.INSTANCE;
            case 26:
                return ShopPageB.INSTANCE;
            case 27:
                return ShopPageC.INSTANCE;
            case 28:
                return ShopPageD.INSTANCE;
            // Any kind from 29 up, or below 0, returns ComposeEmpty.
            default:
                float size = ComposeDimens.size;
                return ComposeEmpty.INSTANCE;
        }
    }
}
