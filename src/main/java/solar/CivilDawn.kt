package solar

import app.time.Instant2

public data class CivilDawn(
    override val time: Instant2
) : SolarEvent {
    /**
     * An empty companion still allows companion extensions such as CivilDawn.foo().
     */
    public companion object
}
