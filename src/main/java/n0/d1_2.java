/*
 * Modifier node holding an o0_2 reference. l returns a fixed class-name string.
 */
package n0;
import androidx.compose.ui.Modifier.Node;

import app.session.u2_2;

public final class d1_2 extends Node implements u2_2 {
    public o0_2 p;

    @Override
    public final Object l() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
