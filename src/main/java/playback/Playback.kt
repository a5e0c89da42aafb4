package playback

import android.content.Context
import android.os.Handler
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.video.VideoRendererEventListener

/**
 * The renderers of a video player: media3's defaults, falling back to another decoder when the
 * first one fails to start if [decoderFallbackEnabled] is set.
 */
class RendererSettings(private val context: Context) : RenderersFactory {
    @JvmField
    var decoderFallbackEnabled: Boolean = false

    override fun createRenderers(
        eventHandler: Handler,
        videoRendererEventListener: VideoRendererEventListener,
        audioRendererEventListener: AudioRendererEventListener,
        textRendererOutput: TextOutput,
        metadataRendererOutput: MetadataOutput,
    ): Array<Renderer> = DefaultRenderersFactory(context)
        .setEnableDecoderFallback(decoderFallbackEnabled)
        .createRenderers(eventHandler, videoRendererEventListener, audioRendererEventListener, textRendererOutput, metadataRendererOutput)
}

/** The video player of a wallpaper service: an ExoPlayer. */
class VideoPlayer(private val player: ExoPlayer) : ExoPlayer by player

/** Builds a wallpaper's video player from its renderers and media sources. */
class PlayerBuilder(
    private val context: Context,
    private val renderers: RenderersFactory,
    private val mediaSources: MediaSource.Factory,
) {
    fun build(): VideoPlayer = VideoPlayer(ExoPlayer.Builder(context, renderers, mediaSources).build())
}
