/*
 * Holds one dark-mode value for each of nineteen long colour fields and exposes seventeen of them
 * through the AppColors getters. The constructor takes no arguments and fills every field from
 * fixed literals; AppTheme builds one whenever its darkTheme flag is true. equals, hashCode and
 * toString each walk all nineteen fields in declaration order, so a new field must be added to all
 * three as well as to the constructor.
 */
package app.theme4;

import hashing.HashMixer;

import app.misc.FragmentHelper;

import i2.k0_2;
import i2.v_2;

public final class DarkColors implements AppColors {
    public final long background;
    public final long main;
    public final long onMain;
    public final long disabled;
    public final long text;
    public final long addit;
    public final long error;
    public final long superGray;
    /**
     * deepBlush has no getter in this class, and neither does progressButtonStroke; here both are
     * reachable only as public fields, yet they still count in equals, hashCode and toString.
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
     * Some literals repeat. The input for onMain also feeds text, textImmersive and
     * pagerIndicator; disabled and dialogBackground share one input; shopPriceWithoutDiscount and
     * shopPromotionTimeFrg share another. background, main, onMain and addit use the same inputs
     * as AppTheme's dark Material scheme, so editing one of them means editing both.
     */
    public DarkColors() {
        long e = k0_2.e(4280098336L);
        long e1 = k0_2.e(4286410226L);
        long e2 = k0_2.e(4294967295L);
        long e3 = k0_2.e(4281151026L);
        long e4 = k0_2.e(4294967295L);
        long e5 = k0_2.e(4286217627L);
        long e6 = k0_2.e(4287699754L);
        long e7 = k0_2.e(4284440158L);
        long e8 = k0_2.e(4294411924L);
        // cornflowerBlue and accentShadow go through k0_2.c with an int instead of k0_2.e with a
        // long; cornflowerBlue's int is the same one LightColors uses.
        long c = k0_2.c(471282380);
        long e9 = k0_2.e(4294967295L);
        long e10 = k0_2.e(4281151026L);
        long e11 = k0_2.e(4294703356L);
        long e12 = k0_2.e(4294661204L);
        long e13 = k0_2.e(4294836117L);
        long e14 = k0_2.e(4294661204L);
        long e15 = k0_2.e(4294967295L);
        long e16 = k0_2.e(4281239057L);
        long c1 = k0_2.c(16777215);
        this.background = e;
        this.main = e1;
        this.onMain = e2;
        this.disabled = e3;
        this.text = e4;
        this.addit = e5;
        this.error = e6;
        this.superGray = e7;
        this.deepBlush = e8;
        this.cornflowerBlue = c;
        this.textImmersive = e9;
        this.dialogBackground = e10;
        this.preview3dBackground = e11;
        this.shopPriceWithoutDiscount = e12;
        this.shopPromotionTimeBgr = e13;
        this.shopPromotionTimeFrg = e14;
        this.pagerIndicator = e15;
        this.progressButtonStroke = e16;
        this.accentShadow = c1;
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
     * Identity short-cuts to true. Otherwise only another DarkColors qualifies, so a LightColors
     * holding identical values is never equal. Fields are then compared pair by pair through v_2.c
     * in declaration order, and the first pair it rejects returns false, leaving later fields
     * unchecked.
     */
    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DarkColors)) {
            return false;
        }
        DarkColors darkColors = (DarkColors) other;
        if (!v_2.c(this.background, darkColors.background)) {
            return false;
        }
        if (!v_2.c(this.main, darkColors.main)) {
            return false;
        }
        if (!v_2.c(this.onMain, darkColors.onMain)) {
            return false;
        }
        if (!v_2.c(this.disabled, darkColors.disabled)) {
            return false;
        }
        if (!v_2.c(this.text, darkColors.text)) {
            return false;
        }
        if (!v_2.c(this.addit, darkColors.addit)) {
            return false;
        }
        if (!v_2.c(this.error, darkColors.error)) {
            return false;
        }
        if (!v_2.c(this.superGray, darkColors.superGray)) {
            return false;
        }
        if (!v_2.c(this.deepBlush, darkColors.deepBlush)) {
            return false;
        }
        if (!v_2.c(this.cornflowerBlue, darkColors.cornflowerBlue)) {
            return false;
        }
        if (!v_2.c(this.textImmersive, darkColors.textImmersive)) {
            return false;
        }
        if (!v_2.c(this.dialogBackground, darkColors.dialogBackground)) {
            return false;
        }
        if (!v_2.c(this.preview3dBackground, darkColors.preview3dBackground)) {
            return false;
        }
        if (!v_2.c(this.shopPriceWithoutDiscount, darkColors.shopPriceWithoutDiscount)) {
            return false;
        }
        if (!v_2.c(this.shopPromotionTimeBgr, darkColors.shopPromotionTimeBgr)) {
            return false;
        }
        if (!v_2.c(this.shopPromotionTimeFrg, darkColors.shopPromotionTimeFrg)) {
            return false;
        }
        if (!v_2.c(this.pagerIndicator, darkColors.pagerIndicator)) {
            return false;
        }
        if (!v_2.c(this.progressButtonStroke, darkColors.progressButtonStroke)) {
            return false;
        }
        return v_2.c(this.accentShadow, darkColors.accentShadow);
    }

    /**
     * Folds all nineteen fields in the same order as equals. background's Long.hashCode times 31
     * seeds the chain. Each HashMixer.mix call, innermost first, takes the running value, 31 and
     * the next field, from main through progressButtonStroke. accentShadow's Long.hashCode is
     * added last. Seventeen mix calls sit between the first field and the last, and reordering
     * them changes every hash.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = Long.hashCode(this.background) * 31;
        int i = v_2.i;
        int hashCode2 = Long.hashCode(this.accentShadow) + HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(hashCode, 31, this.main), 31, this.onMain), 31, this.disabled), 31, this.text), 31, this.addit), 31, this.error), 31, this.superGray), 31, this.deepBlush), 31, this.cornflowerBlue), 31, this.textImmersive), 31, this.dialogBackground), 31, this.preview3dBackground), 31, this.shopPriceWithoutDiscount), 31, this.shopPromotionTimeBgr), 31, this.shopPromotionTimeFrg), 31, this.pagerIndicator), 31, this.progressButtonStroke);
        return hashCode2;
    }

    /**
     * Each helper call receives the builder, one field's value and the label of the field after
     * it, so labels are passed one step ahead of values. accentShadow has no label to follow; it
     * is rendered through v_2.i, and the closing parenthesis ends the text.
     */
    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("DarkColors(background=");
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
