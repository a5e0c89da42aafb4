/*
 * Modifier node holding three finite animation specs. f returns the node itself in place of the
 * incoming parent data.
 */
package n0;
import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.unit.Density;

import app.session.i2_2;

public final class j_2 extends Node implements i2_2 {

    public androidx.compose.animation.core.FiniteAnimationSpec p;
    public androidx.compose.animation.core.FiniteAnimationSpec q;
    public androidx.compose.animation.core.FiniteAnimationSpec r;

    @Override
    public final Object f(Density density, Object parentData) {
        return this;
    }

}
