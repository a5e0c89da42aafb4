/*
 * Constants for zero and for the epoch-day range LocalDate supports, from LocalDate.MIN to
 * LocalDate.MAX, computed once at class load.
 */
package app.time;

import java.time.LocalDate;

public abstract class DateBounds {
    public static final int zeroDay;
    public static final long minEpochDay;
    public static final long maxEpochDay;

    static {
        zeroDay = 0;
        minEpochDay = LocalDate.MIN.toEpochDay();
        maxEpochDay = LocalDate.MAX.toEpochDay();
    }
}
