package solar

import app.time.Instant2

public data class CivilDusk(
    override val time: Instant2
) : SolarEvent {
    /**
     * An empty companion still allows companion extensions such as CivilDusk.foo().
     */
    public companion object
}
