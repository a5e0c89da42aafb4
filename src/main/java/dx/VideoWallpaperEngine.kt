package dx

import android.view.SurfaceHolder
import app.settings2.LayoutFileSource
import app.wallpaper.WallpaperEngine
import app.wallpaper9.VideoLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import player.WallpaperPlayer
import wallpapers.feature.video_unlock.VideoUnlockWallpaperService

/**
 * Engine of the video-unlock wallpaper: plays the installed video wallpaper on the surface and
 * starts it again from its beginning each time the wallpaper is shown, as when the phone unlocks.
 */
class VideoWallpaperEngine(private val service: VideoUnlockWallpaperService) : WallpaperEngine(service) {
    val vm: WallpaperPlayer by lazy(LazyThreadSafetyMode.NONE) { WallpaperPlayer(service) }

    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override fun onCreate(surfaceHolder: SurfaceHolder) {
        super.onCreate(surfaceHolder)
        val layouts = GlobalContext.get().get<LayoutFileSource>()
        scope.launch {
            layouts.layouts(isPreview).collect { value: Any? ->
                if (value is VideoLayout) {
                    withContext(Dispatchers.Main) { vm.playVideo(value.mediaPath) }
                }
            }
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        val player = vm.player
        if (visible) {
            // Shown again (the phone was unlocked): the video plays from its start.
            val path = vm.videoPath
            if (player != null && player.playbackState == 1 && path != null) {
                vm.playVideo(path)
            } else if (player != null) {
                player.seekTo(0)
                player.playWhenReady = true
            }
        } else {
            player?.playWhenReady = false
        }
    }

    override fun onSurfaceCreated(holder: SurfaceHolder) {
        super.onSurfaceCreated(holder)
        vm.surfaceHolder = holder
        vm.player?.setVideoSurfaceHolder(holder)
    }

    override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        super.onSurfaceChanged(holder, format, width, height)
        if (width > 0 && height > 0) {
            vm.surfaceHolder = holder
            vm.player?.setVideoSurfaceHolder(holder)
        }
    }

    override fun onSurfaceDestroyed(holder: SurfaceHolder) {
        vm.player?.playWhenReady = false
        if (vm.surfaceHolder == holder) {
            vm.player?.clearVideoSurfaceHolder(holder)
            vm.surfaceHolder = null
        }
        super.onSurfaceDestroyed(holder)
    }

    override fun onDestroy() {
        scope.cancel()
        vm.playerScope.cancel()
        vm.player?.removeListener(vm.playerListener)
        vm.player?.release()
        vm.player = null
        super.onDestroy()
    }
}
