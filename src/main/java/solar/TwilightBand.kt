package solar

/** A band of solar altitudes, both limits inclusive, in degrees. */
public sealed interface TwilightBand {
    public fun minAltitudeDeg(): Double
    public fun maxAltitudeDeg(): Double

    public companion object {
        public val all: List<TwilightBand> = listOf(TwilightBands.Dawn, TwilightBands.Dusk)
    }
}

/** The two bands of [SolarState.twilightBands]. */
public object TwilightBands {
    /** The blue hour: the sun from 6° to 4° below the horizon. */
    public data object Dawn : TwilightBand {
        override fun minAltitudeDeg(): Double = -6.0
        override fun maxAltitudeDeg(): Double = -4.0
    }

    /** The golden hour: the sun from 4° below to 6° above the horizon. */
    public data object Dusk : TwilightBand {
        override fun minAltitudeDeg(): Double = -4.0
        override fun maxAltitudeDeg(): Double = 6.0
    }
}

/** A twilight band as seen from one half of the sky ([SolarState.activeBandsWithPhase]). */
public sealed interface BandPhase

public data object SouthernDawn : BandPhase
public data object NorthernDawn : BandPhase
public data object SouthernDusk : BandPhase
public data object NorthernDusk : BandPhase

/**
 * The twilight the sun's altitude gives ([SolarState.currentAtmosphericPhase]): civil (0° to
 * -6°), nautical (-6° to -12°) or astronomical (-12° to -18°), by half of the sky.
 */
public sealed interface AtmosphericPhase

public data object SouthernCivil : AtmosphericPhase
public data object NorthernCivil : AtmosphericPhase
public data object SouthernNautical : AtmosphericPhase
public data object NorthernNautical : AtmosphericPhase
public data object SouthernAstro : AtmosphericPhase
public data object NorthernAstro : AtmosphericPhase
