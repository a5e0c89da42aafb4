/*
 * Measure scope for a lazy layout. Every overridden density and layout call is delegated to the
 * wrapped r1_2 scope c. The added method a turns an item index into its measurables. The item
 * provider d is fetched once in the constructor, so this scope never sees a later provider.
 * Results of a are cached per index in e, so repeated requests for one index during this scope's
 * life reuse the first list.
 */
package n0;
import y2.CompiledMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;



import y2.r1_2;

public final class f0_2 implements CompiledMeasureScope {
    public final b0_2 b;

    public final r1_2 c;

    public final d0_2 d;

    public final w.z_2 e;

    public f0_2(b0_2 factory, r1_2 scope) {
        this.b = factory;
        this.c = scope;
        // The cast requires the factory's function b to return a d0_2. Anything else fails at
        // construction.
        this.d = (d0_2) factory.b.invoke();
        w.o_2.a();
        this.e = new w.z_2();
    }

    @Override
    public final long D(float value) {
        return this.c.D(value);
    }

    @Override
    public final long H0(long value) {
        return this.c.H0(value);
    }

    @Override
    public final boolean N() {
        return this.c.N();
    }

    @Override
    public final int R(float value) {
        return this.c.R(value);
    }

    @Override
    public final MeasureResult S(int width, int height, Map lines, Function1 block) {
        return this.c.S(width, height, lines, block);
    }

    @Override
    public final float W(long value) {
        return this.c.W(value);
    }

    /**
     * On a cache miss, a reads the key and content type from the provider, asks the factory for
     * the content lambda and passes both to c.I under that key, then stores the returned list. A
     * null entry counts as a miss and is rebuilt.
     */
    public final List a(int index) {
        w.z_2 cache = this.e;
        List cached = (List) cache.b(index);
        if (cached != null) {
            return cached;
        }
        d0_2 provider = this.d;
        Object key = provider.e(index);
        Object contentType = provider.b(index);
        Function2 content = this.b.a(index, key, contentType);
        List measurables = this.c.I(key, content);
        cache.h(index, measurables);
        return measurables;
    }

    @Override
    public final float e() {
        return this.c.e();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.c.getLayoutDirection();
    }

    @Override
    public final float k0(int value) {
        return this.c.k0(value);
    }

    @Override
    public final float l0(float value) {
        return this.c.l0(value);
    }

    @Override
    public final long o(float value) {
        return this.c.o(value);
    }

    @Override
    public final long q(long value) {
        return this.c.q(value);
    }

    @Override
    public final float s0() {
        return this.c.s0();
    }

    @Override
    public final float u(long value) {
        return this.c.u(value);
    }

    @Override
    public final MeasureResult w(int width, int height, Map lines, Function1 rulersBlock, Function1 block) {
        return this.c.w(width, height, lines, rulersBlock, block);
    }

    @Override
    public final float w0(float value) {
        return this.c.w0(value);
    }
}
