/*
 * A SpaceTokenKinds.SPACE format token whose super arguments follow mode: ZERO gives 2 and null,
 * SPACE gives 1 and 2, others 1 and null; equality and hash use mode alone.
 */
package rules.token;

import format.FormatToken;

public final class SpaceToken extends FormatToken {
    public final SpaceMode mode;

    public SpaceToken(SpaceMode mode) {
        super(SpaceTokenKinds.SPACE, mode == SpaceMode.ZERO ? 2 : 1, mode == SpaceMode.SPACE ? 2 : null);
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpaceToken && mode == ((SpaceToken) other).mode;
    }

    @Override
    public int hashCode() {
        return mode.hashCode();
    }
}
