/*
 * Supplies the theme for Compose content: a static block builds a dark and a light Material
 * scheme, and ThemedContent picks one of them, plus a DarkColors or LightColors palette, from one
 * darkTheme flag. When the view has a ComponentActivity window and is not in edit mode, a
 * remembered SystemBarsEffect runs as a SideEffect and calls applySystemBarStyle. The palette and
 * a remembered ToastState are then provided as composition locals around content built from a
 * DispatchBlock. The restart scope re-enters through ThemedContentLambda.
 */
package app.theme4;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.wrap.DispatchBlock;

import androidx.activity.ComponentActivity;
import i2.k0_2;

import app.compose.b0_2;
import app.compose.c0_2;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import p1.v0_2;
import p1.y_2;

import slots.SlotHolder;

import app.loading.ToastState;
import app.loading.ToastUiKt;

import x1.k_2;

import app.saveable.l;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.compose.runtime.EffectsKt;

public abstract class AppTheme {
    public static final b0_2 darkMaterialColors;
    public static final b0_2 lightMaterialColors;

    static {
        // j, j1, j2 and j5 take the same literals as DarkColors' background, main, onMain and
        // addit, so changing one of those colours means changing it in both places.
        long j = k0_2.e(4280098336L);
        long j1 = k0_2.e(4286410226L);
        long j2 = k0_2.e(0xFFFFFFFFL);
        k0_2.e(4281151026L);
        k0_2.e(0xFFFFFFFFL);
        long j5 = k0_2.e(4286217627L);
        k0_2.e(4287699754L);
        k0_2.e(4284440158L);
        k0_2.e(4294411924L);
        k0_2.c(471282380);
        k0_2.e(0xFFFFFFFFL);
        k0_2.e(4281151026L);
        k0_2.e(4294703356L);
        k0_2.e(4294661204L);
        k0_2.e(4294836117L);
        k0_2.e(4294661204L);
        k0_2.e(0xFFFFFFFFL);
        k0_2.e(4281239057L);
        k0_2.c(0xFFFFFF);
        ProvidableCompositionLocal colorSchemeLocal = c0_2.a;
        // Of the 48 arguments, j1 fills slots 1 and 20, j2 slot 2, j5 slot 6 and j slots 14 and
        // 16; all the others are o1.g_2 constants.
        darkMaterialColors = new b0_2(j1, j2, o1.g_2.x, o1.g_2.i, o1.g_2.d, j5, o1.g_2.l, o1.g_2.B, o1.g_2.m, o1.g_2.M, o1.g_2.r, o1.g_2.N, o1.g_2.s, j, o1.g_2.f, j, o1.g_2.p, o1.g_2.L, o1.g_2.q, j1, o1.g_2.e, o1.g_2.c, o1.g_2.a, o1.g_2.g, o1.g_2.b, o1.g_2.h, o1.g_2.v, o1.g_2.w, o1.g_2.A, o1.g_2.E, o1.g_2.K, o1.g_2.F, o1.g_2.G, o1.g_2.H, o1.g_2.I, o1.g_2.J, o1.g_2.y, o1.g_2.z, o1.g_2.j, o1.g_2.k, o1.g_2.C, o1.g_2.D, o1.g_2.n, o1.g_2.o, o1.g_2.O, o1.g_2.P, o1.g_2.t, o1.g_2.u);
        // j19, j20, j21 and j24 mirror LightColors' background, main, onMain and addit in the same
        // way, so edits to those light colours belong here too.
        long j19 = k0_2.e(4293981689L);
        long j20 = k0_2.e(4283186125L);
        long j21 = k0_2.e(0xFFFFFFFFL);
        k0_2.e(4292796393L);
        k0_2.e(4280295203L);
        long j24 = k0_2.e(4286217627L);
        k0_2.e(4286323495L);
        k0_2.e(4282861383L);
        k0_2.e(4293753994L);
        k0_2.c(471282380);
        k0_2.e(4278190080L);
        k0_2.e(0xFFFFFFFFL);
        k0_2.e(4294703356L);
        k0_2.e(4294661204L);
        k0_2.e(4294836117L);
        k0_2.e(4294661204L);
        k0_2.e(4286217627L);
        k0_2.e(4282230042L);
        k0_2.c(807830054);
        lightMaterialColors = c0_2.d(j20, j21, j24, j19, j19, -40996);
    }

    /**
     * Bars get the light appearance exactly when darkTheme is false, and the status and navigation
     * bars always get the same setting.
     */
    public static void applySystemBarStyle(Window window, View view, boolean darkTheme) {
        // The library's controller picks its implementation for the running API level (thresholds
        // 26, 30 and 35) and gives it the window and a keyboard helper for the view.
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        controller.setAppearanceLightStatusBars(!darkTheme);
        controller.setAppearanceLightNavigationBars(!darkTheme);
        // setNavigationBarContrastEnforced exists from API 29 on; there, switching it off stops
        // the system from adding its own scrim behind the navigation bar.
        if(Build.VERSION.SDK_INT >= 29) {
            window.setNavigationBarContrastEnforced(false);
        }
    }

    public static final void ThemedContent(boolean darkTheme, Composer composer, int changed) {
        composer.startRestartGroup(-187684923);
        int dirty = (composer.changed(darkTheme) ? 4 : 2) | changed;
        // dirty & 19 keeps bits 0, 1 and 4, and the first argument is false only when that mask
        // equals 18. Trace: dirty 2 masks to 2 and dirty 4 masks to 0, so both give true; dirty 18
        // gives false.
        if(composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer.startDefaults();
            if((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            b0_2 colorScheme = darkTheme ? AppTheme.darkMaterialColors : AppTheme.lightMaterialColors;
            Object colors = darkTheme ? new DarkColors() : new LightColors();
            View view = (View)composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Context context = view.getContext();
            // A window is reachable only when the view's context is an instance of ComponentActivity. Any other
            // context yields no window.
            ComponentActivity activity = context instanceof ComponentActivity ? ((ComponentActivity)context) : null;
            Window window = activity == null ? null : activity.getWindow();
            Object empty = p1.m.a;
            // The empty replace group under its own key keeps the effect's remembered slot only in
            // the window branch.
            if(window == null || view.isInEditMode()) {
                composer.startReplaceGroup(724551005);
            }
            else {
                composer.startReplaceGroup(726283905);
                // Re-create the effect when the window, the view or the theme changes
                boolean invalid = composer.changedInstance(window) | composer.changedInstance(view) | ((((dirty & 14) ^ 6) > 4 && composer.changed(darkTheme)) || (dirty & 6) == 4);
                Object effect = composer.rememberedValue();
                if(invalid || effect == empty) {
                    effect = new SystemBarsEffect(window, view, darkTheme);
                    composer.updateRememberedValue(effect);
                }
                // SideEffect runs the function after every successful composition, so the bar
                // style is reapplied on each pass through this branch, not only when a new effect
                // is built.
                EffectsKt.SideEffect(((Function0)effect), composer, 0);
            }
            composer.endReplaceGroup();
            ProvidableCompositionLocal toastLocal = ToastUiKt.toastSpring;
            Object[] inputs = new Object[0];
            Object factory = composer.rememberedValue();
            if(factory == empty) {
                factory = new SlotHolder(7);
                composer.updateRememberedValue(factory);
            }
            ToastState toastState = (ToastState)l.d(inputs, ToastState.Companion.getToastSerializer(), ((Function0)factory), composer, 384);
            // The palette goes out under ThemeDefaults.defaultShapes and the toast state under
            // ToastUiKt.toastSpring; the DispatchBlock captures that same toastState together with
            // the chosen scheme.
            y_2.b(new ProvidedValue[]{ThemeDefaults.defaultShapes.provides(colors), ToastUiKt.toastSpring.provides(toastState)}, k_2.c(-1660674939, new DispatchBlock(2, colorScheme, toastState), composer), composer, 56);
        }
        else {
            composer.skipToGroupEnd();
        }
        // A non-null scope is told to re-run ThemedContent through ThemedContentLambda, which
        // keeps darkTheme but not these flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new ThemedContentLambda(darkTheme, changed));
        }
    }
}
