/*
 * Composes an IconButton whose click callback wraps content and whose icon slot draws an
 * IconContent. The callback is remembered across recompositions, and the icon lambda is keyed by a
 * fixed integer through x1.k_2.c.
 */
package app.widget;
import kotlin.jvm.functions.Function1;

import app.drawing.ContentFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardContent implements Function2 {

    public final Function1 content;

    /**
     * Forwarded to IconContent as the icon index.
     */
    public final int level;

    /**
     * Forwarded to IconContent as the icon colour, although it is named as a duration.
     */
    public final long duration;

    public CardContent(Function1 content, int level, long duration) {
        this.content = content;
        this.level = level;
        this.duration = duration;
    }

    /**
     * Remembers a click callback built from the content function and composes a
     * button holding an {@link IconContent}; skips when nothing changed.
     *
     * @param $composer the composer
     * @param $changed the change-flags bitmask
     * @return the unit result
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        int changed = ((Integer) $changed).intValue();
        // For example, a changed value of 2 gives 2 & 3 == 2, so the first argument is false; if
        // shouldExecute then declines, the group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Function1 content = this.content;
            boolean invalid = composer.changed(content);
            Object value = composer.rememberedValue();
            // Rebuilds the ContentFunction only when content differs from the last composition or
            // the remembered slot equals p1.m.a; otherwise the same callback object is reused.
            if (invalid || value == p1.m.a) {
                value = new ContentFunction(content, 13);
                composer.updateRememberedValue(value);
            }
            Function0 callback = (Function0) value;

            androidx.compose.material3.IconButtonKt.IconButton(callback, null, false, null, null, null, (kotlin.jvm.functions.Function2) x1.k_2.c(-1229974811,
                            new IconContent(this.level, this.duration), composer),
                    composer, 1572864, 62);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
