package svg

import app.display.parseSvg
import coil3.svg.Svg
import okio.BufferedSource

/** Parses an [Svg] from a [BufferedSource] with [parseSvg]. */
object SvgParseFunction : Function1<BufferedSource, Svg> {
    /**
     * Nothing is caught here, so any exception from parseSvg reaches the caller.
     */
    override fun invoke(source: BufferedSource): Svg {
        return parseSvg(source)
    }
}
