package wallpaperengine

import androidx.media3.common.Player

/** Receives the events of a wallpaper's video player. */
interface PlayerListener : Player.Listener
