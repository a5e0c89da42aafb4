/*
 * Abstract root of the duration units. Its static block creates the shared one-day constant, and
 * unitName turns a count and a unit word into the printed form used by subclasses.
 */
package app.time;

import kotlinx.datetime.DateTimeUnit;
import serialization.WithSerializer;
import kotlinx.datetime.serializers.DateTimeUnitSerializer;

@WithSerializer(with = DateTimeUnitSerializer.class)
public abstract class DurationUnit {

    public static final DurationCompanion Companion = new DurationCompanion();
    public static final DaysUnit DAY;

    static {
        new DateTimeUnit.TimeBased(1L).times(1000).times(1000).times(1000).times(60).times(60);
        // DurationCompanion.getDay returns DAY, so DAY must be set during class initialization.
        DAY = new DaysUnit(1);
        new DaysUnit(Math.multiplyExact(1, 7));
        new DateTimeUnit.MonthBased(1);
        new DateTimeUnit.MonthBased(Math.multiplyExact(1, 3));
        int months = Math.multiplyExact(1, 12);
        new DateTimeUnit.MonthBased(months);
        new DateTimeUnit.MonthBased(Math.multiplyExact(months, 100));
    }

    public DurationUnit() {
    }

    /**
     * A count of 1 returns the bare unit word. Any other count is prefixed with a hyphen, so (3,
     * "DAY") gives 3-DAY and (0, "DAY") gives 0-DAY.
     */
    public static String unitName(int count, String unit) {
        if (count == 1) {
            return unit;
        }
        return count + "-" + unit;
    }
}
