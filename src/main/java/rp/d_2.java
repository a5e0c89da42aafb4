package rp;

/** A unit of time, as kotlin.time.DurationUnit, for code that measures in plain longs. */
public enum d_2 {
    NANOSECONDS(kotlin.time.DurationUnit.NANOSECONDS),
    MICROSECONDS(kotlin.time.DurationUnit.MICROSECONDS),
    MILLISECONDS(kotlin.time.DurationUnit.MILLISECONDS),
    SECONDS(kotlin.time.DurationUnit.SECONDS),
    MINUTES(kotlin.time.DurationUnit.MINUTES),
    HOURS(kotlin.time.DurationUnit.HOURS),
    DAYS(kotlin.time.DurationUnit.DAYS);

    public final kotlin.time.DurationUnit unit;

    d_2(kotlin.time.DurationUnit unit) {
        this.unit = unit;
    }

    /** Nanoseconds in one of this unit. */
    public long nanos() {
        return java.util.concurrent.TimeUnit.valueOf(name()).toNanos(1);
    }
}
