/*
 * Singleton idle state value. Every IdleState instance compares equal to any other, all share one
 * fixed hash, and each prints as Idle.
 */
package app.download;

import state.LocaleUtils;

public final class IdleState extends LocaleUtils {
    public static final IdleState INSTANCE = new IdleState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof IdleState) ? false : true;
    }

    public final int hashCode() {
        return 1590263634;
    }

    public final String toString() {
        return "Idle";
    }
}
