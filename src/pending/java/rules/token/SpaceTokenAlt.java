/*
 * The ALT-kind counterpart of SpaceToken: mode ZERO passes 2 and null to FormatToken, SPACE passes
 * 1 and 2, others 1 and null; equality and hash go by mode alone.
 */
package rules.token;

import format.FormatToken;

public final class SpaceTokenAlt extends FormatToken {
    public final SpaceMode mode;

    public SpaceTokenAlt(SpaceMode mode) {
        super(SpaceTokenKinds.ALT, mode == SpaceMode.ZERO ? 2 : 1, mode == SpaceMode.SPACE ? 2 : null);
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpaceTokenAlt && mode == ((SpaceTokenAlt) other).mode;
    }

    @Override
    public int hashCode() {
        return mode.hashCode();
    }
}
