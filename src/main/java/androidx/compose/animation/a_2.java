package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * AnimatedContent as the build merged it into one class. Java, so that the composable is called in
 * its compiled form with the caller's composer and flags (bit i of defaults set: argument i left
 * out, the library's default taken).
 */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Object targetState, Modifier modifier, Object transitionSpec, Alignment contentAlignment,
            String label, Object contentKey, Object content, Composer composer, int changed, int defaults) {
        AnimatedContentKt.AnimatedContent(targetState, modifier, (Function1) transitionSpec, contentAlignment, label,
                (Function1) contentKey, (Function4) content, composer, changed, defaults);
    }

    /** The content transform of [enter] together with [exit]. */
    public static ContentTransform c(EnterTransition enter, ExitTransition exit) {
        return AnimatedContentKt.togetherWith(enter, exit);
    }
}
