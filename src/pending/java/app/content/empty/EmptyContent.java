package app.content.empty;

import ads.AdState;

/**
 * Stateless singleton: size is always zero and every instance equals every other.
 */
public final class EmptyContent extends AdState {
    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override // ads.AdState
    public Long getSize() {
        return 0L;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof EmptyContent;
    }

    public int hashCode() {
        // All instances are equal, so a fixed hash keeps hashCode consistent with equals.
        return 1450860306;
    }

    public String toString() {
        return "EmptyContent";
    }
}
