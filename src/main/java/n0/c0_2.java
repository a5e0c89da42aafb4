/*
 * Composable lambda that renders one item of a d0_2 provider. It takes the Composer and the change
 * flags, and calls the provider's d with its stored index and key.
 */
package n0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;


import androidx.compose.runtime.Composer;
public final class c0_2 implements Function2 {
    public final d0_2 b;

    public final Object d;

    public final int c;

    public c0_2(int index, Object key, d0_2 provider) {
        this.b = provider;
        this.c = index;
        this.d = key;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        int intValue = ((Number) flagsValue).intValue();
        // If the composer declines to run, skipToGroupEnd keeps the group's earlier content and
        // the provider is not called.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        this.b.d(this.c, this.d, composer, 0);
        return Unit.INSTANCE;
    }
}
