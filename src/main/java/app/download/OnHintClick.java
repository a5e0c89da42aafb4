/*
 * Singleton action event for a hint tap. Every instance compares equal to any other, all share one
 * fixed hash, and each prints as OnHintClick.
 */
package app.download;

public final class OnHintClick extends ActionEvent {
    public static final OnHintClick INSTANCE = new OnHintClick();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof OnHintClick) ? false : true;
    }

    public final int hashCode() {
        return 2119541710;
    }

    public final String toString() {
        return "OnHintClick";
    }
}
