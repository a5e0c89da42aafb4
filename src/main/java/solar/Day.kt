package solar

import app.time.Instant2

public data class Day(
    override val time: Instant2
) : SolarEvent {
    /**
     * An empty companion still allows companion extensions such as Day.foo().
     */
    public companion object
}
