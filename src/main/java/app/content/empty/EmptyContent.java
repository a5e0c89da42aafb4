/*
 * Ktor outgoing body that carries nothing and declares a length of zero, shared through one
 * instance.
 */
package app.content.empty;

import io.ktor.http.content.OutgoingContent;

public final class EmptyContent extends OutgoingContent.NoContent {
    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override // OutgoingContent
    public Long getContentLength() {
        return 0L;
    }

    /**
     * Any EmptyContent equals any other, so hashCode returns one fixed value to stay consistent
     * with equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof EmptyContent;
    }

    public int hashCode() {
        return 1450860306;
    }

    public String toString() {
        return "EmptyContent";
    }
}
