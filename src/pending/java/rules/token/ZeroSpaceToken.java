/*
 * A TokenKinds.ZERO format token: mode ZERO passes 2 and null to FormatToken, SPACE 1 and 2, any
 * other 1 and null; equality and hash use mode only.
 */
package rules.token;

import format.FormatToken;

public final class ZeroSpaceToken extends FormatToken {
    public final SpaceMode mode;

    public ZeroSpaceToken(SpaceMode mode) {
        super(TokenKinds.ZERO, mode == SpaceMode.ZERO ? 2 : 1, mode == SpaceMode.SPACE ? 2 : null);
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ZeroSpaceToken && mode == ((ZeroSpaceToken) other).mode;
    }

    @Override
    public int hashCode() {
        return mode.hashCode();
    }
}
