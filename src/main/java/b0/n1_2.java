package b0;

import kotlin.jvm.functions.Function0;

/**
 * Plain declaration: the initializer of the lazy value that app.compose.DefaultValueSupplier2
 * kind 17 builds; nothing in the tree builds that kind, so what it computed is not known.
 */
public final class n1_2 implements Function0<Object> {
    public final int kind;

    public n1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("b0.n1_2 kind " + kind + " is not known");
    }
}
