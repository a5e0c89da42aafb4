package extractors

import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.ExtractorsFactory

/**
 * The extractors a video player reads its files with: media3's default set, configured by
 * [flags] once applyFlags runs. Flag 1 turns on constant bitrate seeking, for files that carry no
 * seek table.
 */
class ExtractorSettings private constructor(private val extractors: DefaultExtractorsFactory) :
    ExtractorsFactory by extractors {

    constructor() : this(DefaultExtractorsFactory())

    @JvmField
    @Volatile
    var flags = 0

    fun applyFlags() {
        extractors.setConstantBitrateSeekingEnabled(flags and 1 != 0)
    }
}
