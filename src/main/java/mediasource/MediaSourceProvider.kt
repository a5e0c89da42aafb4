package mediasource

import android.content.Context
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.extractor.ExtractorsFactory

/** Makes the media sources of a player for local and network files, with the given extractors. */
class MediaSourceProvider(context: Context, extractors: ExtractorsFactory) :
    MediaSource.Factory by DefaultMediaSourceFactory(context, extractors)
