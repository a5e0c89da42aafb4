package app.time;

import rules.token.TokenHolder;
import rules.token.TokenValue;

public abstract class DisabledState {
    /**
     * Always zero; assigned in the same static block that reads the token.
     */
    public static final int zeroValue;

    static {
        zeroValue = 0;
        // Reading the value forces the lazy token to initialize.
        TokenValue tokenValue = (TokenValue) TokenHolder.lazyToken.getValue();
    }
}
