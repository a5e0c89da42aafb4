package aa;

import java.nio.charset.Charset;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/**
 * Kotlin standard library helpers in the compiled code's call form (Kotlin's own result helpers
 * are public in its bytecode but internal to Kotlin sources, so this class is Java).
 */
public final class g_2 {
    private g_2() {
    }

    /** Throws the exception of a failed step result; any other value, null included, passes. */
    public static void G(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A caught throwable as a failed result value. */
    public static Object k(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** A lazy value that initializer computes on first use, synchronized as mode says. */
    public static Lazy b(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** The charset's canonical name, as headers write it. */
    public static String s(Charset charset) {
        return charset.name();
    }

    /** Compose's Image of a painter, in compiled form ([defaults] marks the arguments left out). */
    public static void c(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
