package layout2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** Foundation's Box in compiled form; the changed and default flags are the Box's own. */
public final class BoxComposables {
    private BoxComposables() {
    }

    /** A box of [content] aligned by [alignment], without propagating min constraints. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void box(Modifier modifier, Alignment alignment, Function3 content, Composer composer, int changed, int defaults) {
        BoxKt.Box(modifier, alignment, false, content, composer, changed, defaults);
    }
}
