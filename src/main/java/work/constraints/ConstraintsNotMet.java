/*
 * Constraint value holding one int reason; equals and hashCode depend on reason alone, and
 * toString passes a builder holding ConstraintsNotMet(reason= to CommonUtils.appendIntChar with
 * the reason and ')'.
 */
package work.constraints;

import app.util2.CommonUtils;

public final class ConstraintsNotMet extends Constraint {
    public final int reason;
    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    public final int getReason() {
        return this.reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(obj instanceof ConstraintsNotMet)) {
            return false;
        }
        // Only reason is compared, matching hashCode, so equal objects hash alike in sets and
        // maps.
        return this.reason == ((ConstraintsNotMet) obj).reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        return CommonUtils.appendIntChar(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
