package app.inputs;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Compiled-form entry of the settings footer ({@link SettingsFooterKt#SettingsFooter}). */
public final class FooterKt {
    private FooterKt() {
    }

    public static void Footer(int changed, Modifier modifier, Function0<Unit> onClick, Composer composer) {
        SettingsFooterKt.SettingsFooter(modifier == null ? Modifier.Companion : modifier, onClick, composer, changed);
    }
}
