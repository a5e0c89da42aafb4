package timeline

import kotlinx.datetime.Instant
import kotlin.time.Duration

/**
 * Time from a start until [end] cut into windows of [step]; each of [items] gives what it holds in a
 * window when called with the window's start and length.
 */
class TimeWindow(
    val step: Duration,
    @JvmField val end: Instant,
    @JvmField val items: Iterable<(Instant, Duration) -> Any?>,
)

/** Gives an item's part of the window of [window] that begins at [start] and lasts [length]. */
class WindowSlicer(
    private val window: TimeWindow,
    private val start: Instant,
    private val length: Duration,
) : ((Instant, Duration) -> Any?) -> Any? {
    override fun invoke(item: (Instant, Duration) -> Any?): Any? = item(start, length)
}

/** Picks what a chained sequence flattens from each value; kind 1 takes the value as it is. */
class Selector(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}
