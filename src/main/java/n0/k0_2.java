/*
 * One Function2 class that serves two composable restart lambdas, chosen by b. Kind 0 calls z_2.b
 * again for an item with its key, index, owner and content. Kind 1 calls ShimmerPlaceholder again
 * with a modifier, a shimmer and a shape. Fields e, f and g hold different objects for each kind,
 * so the casts in invoke hold only for the matching kind.
 */
package n0;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;


import androidx.compose.runtime.Composer;
import p1.y_2;


public final class k0_2 implements Function2 {

    public final Object f;

    public final Object e;

    public final Object g;
    public final int c;
    public final int d;
    public final int b;

    public k0_2(Object key, int index, l0_2 owner, x1.d_2 content, int changed) {
        this.b = 0;
        this.e = key;
        this.c = index;
        this.f = owner;
        this.g = content;
        this.d = changed;
    }

    public k0_2(Modifier modifier, com.valentinilk.shimmer.Shimmer effectState, androidx.compose.ui.graphics.Shape measurePolicy, int changed, int defaults) {
        this.b = 1;
        this.e = modifier;
        this.f = effectState;
        this.g = measurePolicy;
        this.c = changed;
        this.d = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        switch (this.b) {
            case 0:
                l0_2 owner = (l0_2) this.f;
                x1.d_2 content = (x1.d_2) this.g;
                Composer composer = (Composer) composerValue;
                ((Integer) flagsValue).intValue();
                // The stored change flags are passed on with bit 0 set. The incoming flags
                // argument is only cast and otherwise ignored.
                z_2.b(this.e, this.c, owner, content, composer, y_2.B(this.d | 1));
                return Unit.INSTANCE;
        }
        Modifier modifier = (Modifier) this.e;
        com.valentinilk.shimmer.Shimmer effectState = (com.valentinilk.shimmer.Shimmer) this.f;
        androidx.compose.ui.graphics.Shape measurePolicy = (androidx.compose.ui.graphics.Shape) this.g;
        Composer placeholderComposer = (Composer) composerValue;
        ((Integer) flagsValue).intValue();
        // For this kind, c holds the change flags and d the defaults mask, unlike kind 0, where c
        // is the index.
        app.util4.AppComposables.ShimmerPlaceholder(modifier, effectState, measurePolicy, placeholderComposer, y_2.B(this.c | 1), this.d);
        return Unit.INSTANCE;
    }
}
