/*
 * Returns the number held by a LazyValue as a boxed Float. Each invoke reads the lazy value, casts
 * it to Number and converts it with floatValue.
 */
package app.onboarding.ui;

import app.background.LazyValue;

import kotlin.jvm.functions.Function0;
public final class FloatSupplier implements Function0 {
    public final int index;
    public final LazyValue valueLazy;

    public FloatSupplier(LazyValue lazyValue, int i) {
        this.index = i;
        this.valueLazy = lazyValue;
    }

    @Override
    public final Object invoke() {
        // Every branch, the default included, does the same read, so any index gives the same
        // result. A value that is not a Number throws ClassCastException.
        switch (this.index) {
            case 0:
                return Float.valueOf(((Number) this.valueLazy.getValue()).floatValue());
            case 1:
                return Float.valueOf(((Number) this.valueLazy.getValue()).floatValue());
            case 2:
                return Float.valueOf(((Number) this.valueLazy.getValue()).floatValue());
            case 3:
                return Float.valueOf(((Number) this.valueLazy.getValue()).floatValue());
            case 4:
                return Float.valueOf(((Number) this.valueLazy.getValue()).floatValue());
            default:
                return Float.valueOf(((Number) this.valueLazy.getValue()).floatValue());
        }
    }
}
