/*
 * A date unit that counts whole days. The constructor rejects zero and negative counts, and
 * equality, hashing and the printed name all derive from the day count.
 */
package app.time;

import app.util2.CommonUtils;
import serialization.WithSerializer;
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer;

@WithSerializer(with = DayBasedDateTimeUnitSerializer.class)
public final class DaysUnit extends DateUnitBase {

    public static final DateUnitSerializerCompanion Companion = new DateUnitSerializerCompanion();
    public final int days;

    public DaysUnit(int days) {
        this.days = days;
        // Only counts of 1 or more pass. DaysUnit(0) and DaysUnit(-3) throw
        // IllegalArgumentException.
        if (days > 0) {
            return;
        }
        throw new IllegalArgumentException(CommonUtils.concatIntStrings(days, "Unit duration must be positive, but was ", " days.").toString());
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof DaysUnit) && this.days == ((DaysUnit) obj).days);
    }

    public final int hashCode() {
        int days = this.days;
        // Equal day counts give equal hashes, which matches equals. For example, 1 gives 65537 and
        // 2 gives 65538.
        return days ^ 65536;
    }

    public final String toString() {
        int days = this.days;
        // Multiples of 7 print as weeks: 7 gives WEEK, 14 gives 2-WEEK and 10 gives 10-DAY.
        if (days % 7 == 0) {
            return DurationUnit.unitName(days / 7, "WEEK");
        }
        return DurationUnit.unitName(days, "DAY");
    }
}
