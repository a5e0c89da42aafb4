package rp;

/** A unit of time, as kotlin.time.DurationUnit (see {@link d_2}). */
public enum DurationUnit {
    NANOSECONDS, MICROSECONDS, MILLISECONDS, SECONDS, MINUTES, HOURS, DAYS;

    public d_2 toUnit() {
        return d_2.valueOf(name());
    }
}
