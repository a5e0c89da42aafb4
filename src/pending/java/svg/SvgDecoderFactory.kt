package svg

import coil3.decode.Decoder
import coil3.fetch.SourceFetchResult
import coil3.request.Options

/**
 * A [Decoder.Factory] that creates [SvgDecoder] instances.
 */
class SvgDecoderFactory : Decoder.Factory {
    private val parser = SvgParseFunction
    private val delegate = SvgDecoder.DEFAULT_DELEGATE
    private val useViewBounds = true
    private val scaleToFit = true

    override fun create(
        result: SourceFetchResult,
        options: Options,
    ): Decoder? {
        if (!isSvg(result)) return null
        return SvgDecoder(
            result.source,
            options,
            parser,
            delegate,
            useViewBounds,
            scaleToFit,
        )
    }

    private fun isSvg(result: SourceFetchResult): Boolean {
        // A declared SVG MIME type is accepted outright. Any other or null type falls through to
        // sniffing the content.
        if (result.mimeType == "image/svg+xml") return true

        // Attempt to sniff the contents.
        val source = result.source.source()
        // rangeEquals and indexOf only buffer bytes and do not consume them, so the decoder
        // still reads the source from its start.
        return source.rangeEquals(0, StartTask.LEADING_BYTES) &&
                source.indexOf(StartTask.SVG_TAG, 0, 1024) != -1L
    }
}
