/*
 * Same shape as ZeroSpaceToken but of kind AltTokenKinds.ZERO: mode ZERO passes 2 and null, SPACE
 * 1 and 2, others 1 and null; two instances are equal exactly when their modes match.
 */
package rules.token;

import format.FormatToken;

public final class ZeroSpaceTokenAlt extends FormatToken {
    public final SpaceMode mode;

    public ZeroSpaceTokenAlt(SpaceMode mode) {
        super(AltTokenKinds.ZERO, mode == SpaceMode.ZERO ? 2 : 1, mode == SpaceMode.SPACE ? 2 : null);
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ZeroSpaceTokenAlt && mode == ((ZeroSpaceTokenAlt) other).mode;
    }

    @Override
    public int hashCode() {
        return mode.hashCode();
    }
}
