package solar

/** An altitude of the sun, in [degrees] above the horizon, that a solar event is reached at. */
public interface SolarAngle {
    public val degrees: Double
}

/** An angle the sun reaches while it climbs (a morning event). */
public interface RisingAngle : SolarAngle

/** An angle the sun reaches while it sinks (an evening event). */
public interface SettingAngle : SolarAngle

/**
 * An angle met by the sun's disk rather than its centre: its radius, times [radiusFactor], and
 * the refraction near the horizon count.
 */
public interface AngleWithRadius : SolarAngle {
    public val radiusFactor: Double
}
