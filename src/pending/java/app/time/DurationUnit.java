package app.time;

import serialization.WithSerializer;
import serializers.DurationSerializer;

@WithSerializer(with = DurationSerializer.class)
public abstract class DurationUnit {

    public static final DurationCompanion Companion = new DurationCompanion();
    public static final DaysUnit DAY;

    static {
        new DurationBuilder(1L).scale(1000).scale(1000).scale(1000).scale(60).scale(60);
        // Runs during static initialization, so a failing DaysUnit check breaks class loading.
        DAY = new DaysUnit(1);
        new DaysUnit(Math.multiplyExact(1, 7));
        new MonthBasedUnit(1);
        new MonthBasedUnit(Math.multiplyExact(1, 3));
        // Twelve months; the last unit below is 12 × 100 = 1200 months.
        int months = Math.multiplyExact(1, 12);
        new MonthBasedUnit(months);
        new MonthBasedUnit(Math.multiplyExact(months, 100));
    }

    public DurationUnit() {
    }

    /**
     * A count of one drops the prefix: (1, "DAY") gives "DAY", (3, "DAY") gives "3-DAY".
     */
    public static String unitName(int count, String unit) {
        if (count == 1) {
            return unit;
        }
        return count + "-" + unit;
    }
}
