package f1;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement block that places one measured child at the layout's origin.
 */
public final class j_2 implements Function1 {
    public final Placeable b;

    public final int a;

    public j_2(Placeable placeable, int kind) {
        this.b = placeable;
        this.a = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((Placeable.PlacementScope) scope).placeRelative(this.b, 0, 0, 0f);
        return Unit.INSTANCE;
    }
}
