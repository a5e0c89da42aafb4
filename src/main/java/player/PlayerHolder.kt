package player

import androidx.media3.exoplayer.ExoPlayer

/** Holds the player whose audio session a session follows. */
class PlayerHolder(val player: ExoPlayer)
