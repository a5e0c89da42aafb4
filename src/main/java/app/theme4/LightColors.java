/*
 * Holds the light-mode counterpart of DarkColors: nineteen long colour fields, each set once by a
 * no-argument constructor from fixed literals and exposed through seventeen AppColors getters.
 * ThemedContent creates one whenever darkTheme is false and provides it as a composition local.
 * equals, hashCode and toString all cover every field in declaration order, so adding a colour
 * means touching the constructor and all three.
 */
package app.theme4;

import hashing.HashMixer;

import app.misc.FragmentHelper;

import i2.k0_2;
import i2.v_2;

public final class LightColors implements AppColors {
    public final long background;
    public final long main;
    public final long onMain;
    public final long disabled;
    public final long text;
    public final long addit;
    public final long error;
    public final long superGray;
    /**
     * deepBlush and progressButtonStroke lack getters in this class, so within it they are visible
     * only as public fields; both still take part in equals, hashCode and toString.
     */
    public final long deepBlush;
    public final long cornflowerBlue;
    public final long textImmersive;
    public final long dialogBackground;
    public final long preview3dBackground;
    public final long shopPriceWithoutDiscount;
    public final long shopPromotionTimeBgr;
    public final long shopPromotionTimeFrg;
    public final long pagerIndicator;
    public final long progressButtonStroke;
    public final long accentShadow;

    /**
     * Some literals are shared. onMain and dialogBackground use one input, addit and
     * pagerIndicator another, and shopPriceWithoutDiscount and shopPromotionTimeFrg a third.
     * background, main, onMain and addit repeat the inputs of AppTheme's light Material scheme.
     * addit, preview3dBackground, the three shop colours and cornflowerBlue use the same inputs as
     * DarkColors.
     */
    public LightColors() {
        long j = k0_2.e(4293981689L);
        long e = k0_2.e(4283186125L);
        long j1 = k0_2.e(4294967295L);
        long j2 = k0_2.e(4292796393L);
        long j3 = k0_2.e(4280295203L);
        long j4 = k0_2.e(4286217627L);
        long j5 = k0_2.e(4286323495L);
        long j6 = k0_2.e(4282861383L);
        long j7 = k0_2.e(4293753994L);
        long j8 = k0_2.c(471282380);
        // textImmersive takes a literal of its own rather than text's; in DarkColors the two share
        // one.
        long j9 = k0_2.e(4278190080L);
        long j10 = k0_2.e(4294967295L);
        long j11 = k0_2.e(4294703356L);
        long j12 = k0_2.e(4294661204L);
        long j13 = k0_2.e(4294836117L);
        long j14 = k0_2.e(4294661204L);
        long j15 = k0_2.e(4286217627L);
        long j16 = k0_2.e(4282230042L);
        // accentShadow, like cornflowerBlue, goes through k0_2.c with an int, and its int differs
        // from the one DarkColors uses for the same field.
        long j17 = k0_2.c(807830054);
        this.background = j;
        this.main = e;
        this.onMain = j1;
        this.disabled = j2;
        this.text = j3;
        this.addit = j4;
        this.error = j5;
        this.superGray = j6;
        this.deepBlush = j7;
        this.cornflowerBlue = j8;
        this.textImmersive = j9;
        this.dialogBackground = j10;
        this.preview3dBackground = j11;
        this.shopPriceWithoutDiscount = j12;
        this.shopPromotionTimeBgr = j13;
        this.shopPromotionTimeFrg = j14;
        this.pagerIndicator = j15;
        this.progressButtonStroke = j16;
        this.accentShadow = j17;
    }

    @Override // app.theme4.AppColors
    public final long getSuperGray() {
        return this.superGray;
    }

    @Override // app.theme4.AppColors
    public final long getShopPriceWithoutDiscount() {
        return this.shopPriceWithoutDiscount;
    }

    @Override // app.theme4.AppColors
    public final long getShopPromotionTimeBgr() {
        return this.shopPromotionTimeBgr;
    }

    @Override // app.theme4.AppColors
    public final long getDialogBackground() {
        return this.dialogBackground;
    }

    @Override // app.theme4.AppColors
    public final long getOnMain() {
        return this.onMain;
    }

    @Override // app.theme4.AppColors
    public final long getPagerIndicator() {
        return this.pagerIndicator;
    }

    @Override // app.theme4.AppColors
    public final long getDisabled() {
        return this.disabled;
    }

    @Override // app.theme4.AppColors
    public final long getAddit() {
        return this.addit;
    }

    @Override // app.theme4.AppColors
    public final long getText() {
        return this.text;
    }

    @Override // app.theme4.AppColors
    public final long getMain() {
        return this.main;
    }

    @Override // app.theme4.AppColors
    public final long getShopPromotionTimeFrg() {
        return this.shopPromotionTimeFrg;
    }

    @Override // app.theme4.AppColors
    public final long getPreview3dBackground() {
        return this.preview3dBackground;
    }

    @Override // app.theme4.AppColors
    public final long getTextImmersive() {
        return this.textImmersive;
    }

    @Override // app.theme4.AppColors
    public final long getAccentShadow() {
        return this.accentShadow;
    }

    @Override // app.theme4.AppColors
    public final long getError() {
        return this.error;
    }

    @Override // app.theme4.AppColors
    public final long getCornflowerBlue() {
        return this.cornflowerBlue;
    }

    @Override // app.theme4.AppColors
    public final long getBackground() {
        return this.background;
    }

    /**
     * Identity returns true at once, and anything that is not a LightColors, a DarkColors
     * included, returns false. The remaining checks pass each field pair to v_2.c in declaration
     * order and stop at the first pair it rejects.
     */
    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LightColors)) {
            return false;
        }
        LightColors lightColors = (LightColors) other;
        if (!v_2.c(this.background, lightColors.background)) {
            return false;
        }
        if (!v_2.c(this.main, lightColors.main)) {
            return false;
        }
        if (!v_2.c(this.onMain, lightColors.onMain)) {
            return false;
        }
        if (!v_2.c(this.disabled, lightColors.disabled)) {
            return false;
        }
        if (!v_2.c(this.text, lightColors.text)) {
            return false;
        }
        if (!v_2.c(this.addit, lightColors.addit)) {
            return false;
        }
        if (!v_2.c(this.error, lightColors.error)) {
            return false;
        }
        if (!v_2.c(this.superGray, lightColors.superGray)) {
            return false;
        }
        if (!v_2.c(this.deepBlush, lightColors.deepBlush)) {
            return false;
        }
        if (!v_2.c(this.cornflowerBlue, lightColors.cornflowerBlue)) {
            return false;
        }
        if (!v_2.c(this.textImmersive, lightColors.textImmersive)) {
            return false;
        }
        if (!v_2.c(this.dialogBackground, lightColors.dialogBackground)) {
            return false;
        }
        if (!v_2.c(this.preview3dBackground, lightColors.preview3dBackground)) {
            return false;
        }
        if (!v_2.c(this.shopPriceWithoutDiscount, lightColors.shopPriceWithoutDiscount)) {
            return false;
        }
        if (!v_2.c(this.shopPromotionTimeBgr, lightColors.shopPromotionTimeBgr)) {
            return false;
        }
        if (!v_2.c(this.shopPromotionTimeFrg, lightColors.shopPromotionTimeFrg)) {
            return false;
        }
        if (!v_2.c(this.pagerIndicator, lightColors.pagerIndicator)) {
            return false;
        }
        if (!v_2.c(this.progressButtonStroke, lightColors.progressButtonStroke)) {
            return false;
        }
        return v_2.c(this.accentShadow, lightColors.accentShadow);
    }

    /**
     * Seeds with background's Long.hashCode times 31. It then nests seventeen HashMixer.mix calls,
     * each taking the running value, 31 and the next field from main to progressButtonStroke, and
     * finally adds accentShadow's Long.hashCode. main is mixed first and innermost,
     * progressButtonStroke last and outermost, so moving a field changes the result.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = Long.hashCode(this.background) * 31;
        int i = v_2.i;
        int hashCode2 = Long.hashCode(this.accentShadow) + HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(hashCode, 31, this.main), 31, this.onMain), 31, this.disabled), 31, this.text), 31, this.addit), 31, this.error), 31, this.superGray), 31, this.deepBlush), 31, this.cornflowerBlue), 31, this.textImmersive), 31, this.dialogBackground), 31, this.preview3dBackground), 31, this.shopPriceWithoutDiscount), 31, this.shopPromotionTimeBgr), 31, this.shopPromotionTimeFrg), 31, this.pagerIndicator), 31, this.progressButtonStroke);
        return hashCode2;
    }

    /**
     * Every helper call is given the builder, a field value and the next field's label, so labels
     * are passed one step ahead of values. Only accentShadow goes through v_2.i, after which ')'
     * closes the text.
     */
    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("LightColors(background=");
        FragmentHelper.appendFormattedTime(sb, this.background, ", main=");
        FragmentHelper.appendFormattedTime(sb, this.main, ", onMain=");
        FragmentHelper.appendFormattedTime(sb, this.onMain, ", disabled=");
        FragmentHelper.appendFormattedTime(sb, this.disabled, ", text=");
        FragmentHelper.appendFormattedTime(sb, this.text, ", addit=");
        FragmentHelper.appendFormattedTime(sb, this.addit, ", error=");
        FragmentHelper.appendFormattedTime(sb, this.error, ", superGray=");
        FragmentHelper.appendFormattedTime(sb, this.superGray, ", deepBlush=");
        FragmentHelper.appendFormattedTime(sb, this.deepBlush, ", cornflowerBlue=");
        FragmentHelper.appendFormattedTime(sb, this.cornflowerBlue, ", textImmersive=");
        FragmentHelper.appendFormattedTime(sb, this.textImmersive, ", dialogBackground=");
        FragmentHelper.appendFormattedTime(sb, this.dialogBackground, ", preview3dBackground=");
        FragmentHelper.appendFormattedTime(sb, this.preview3dBackground, ", shopPriceWithoutDiscount=");
        FragmentHelper.appendFormattedTime(sb, this.shopPriceWithoutDiscount, ", shopPromotionTimeBgr=");
        FragmentHelper.appendFormattedTime(sb, this.shopPromotionTimeBgr, ", shopPromotionTimeFrg=");
        FragmentHelper.appendFormattedTime(sb, this.shopPromotionTimeFrg, ", pagerIndicator=");
        FragmentHelper.appendFormattedTime(sb, this.pagerIndicator, ", progressButtonStroke=");
        FragmentHelper.appendFormattedTime(sb, this.progressButtonStroke, ", accentShadow=");
        sb.append((Object) v_2.i(this.accentShadow));
        sb.append(')');
        return sb.toString();
    }
}
