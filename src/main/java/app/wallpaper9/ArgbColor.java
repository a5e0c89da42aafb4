/*
 * Value type holding one packed int colour as a ColorValue. Equality and hashCode depend only on
 * value, and toString joins an "Argb(value=" prefix, the int and ")" through
 * CommonUtils.appendAndClose.
 */
package app.wallpaper9;

import app.util2.CommonUtils;

public final class ArgbColor implements ColorValue {

    public final int value;

    public final int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ArgbColor) && this.value == ((ArgbColor) other).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return CommonUtils.appendAndClose(new StringBuilder("Argb(value="), this.value, ')');
    }

    public ArgbColor(int i) {
        this.value = i;
    }
}
