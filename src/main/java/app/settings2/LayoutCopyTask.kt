/*
 * Turns a wallpaper description into files in the device-protected storage that LayoutFileSource
 * exposes. Mode 0 copies every media file the wallpaper refers to into a "layouts" folder. It then
 * returns a copy of the wallpaper whose paths point at those files. Any other mode writes the
 * wallpaper as JSON to the "preview" file, which LayoutFileSource.observeFile(true) polls and
 * decodes. Callers of run get either the updated wallpaper or Unit, so they must cast the result
 * by mode.
 */
package app.settings2

import app.wallpaper9.DynamicLayout
import app.wallpaper9.HdLayout
import app.wallpaper9.FluidLayout
import app.wallpaper9.ParallaxLayout
import app.wallpaper9.UnityLayout
import app.wallpaper9.VideoLayout
import app.wallpaper9.WallpaperInfo2
import kotlinx.serialization.json.Json
import java.io.File

class LayoutCopyTask(
    private val store : LayoutFileSource,
    private val wallpaper : WallpaperInfo2,
    private val mode:Int
) {

    // Mode 0 copies the wallpaper's files into the layouts folder and returns the updated wallpaper,
    // any other mode stores the wallpaper as the preview file.
    suspend fun run(): Any {
        return when(mode){
            0->{
                // Reading store.value creates the device-protected context on first use.
                val localDir = File(store.store.value.filesDir, "layouts")
                if (!localDir.exists()) localDir.mkdirs()
                // FluidLayout and unknown subclasses come back unchanged. For the others, each
                // path is replaced by the result of copyIntoDirectory; for example,
                // "/x/y/clip.mp4" becomes "layouts/clip.mp4" under filesDir.
                val resolvedWallpaper = when(wallpaper){
                    is ParallaxLayout -> wallpaper.copy(
                        filePaths = wallpaper.filePaths.map { path ->
                            copyIntoDirectory(localDir, path)
                        }
                    )
                    is DynamicLayout -> wallpaper.copy(
                        layers = wallpaper.layers.map { layer->
                            layer.withUrl(copyIntoDirectory(localDir,layer.url))
                        }
                    )
                    is FluidLayout -> wallpaper
                    is HdLayout -> wallpaper.copy(mediaPath = copyIntoDirectory(localDir,wallpaper.mediaPath))
                    is UnityLayout -> wallpaper.copy(wallpaperPath = copyIntoDirectory(localDir,wallpaper.wallpaperPath))
                    is VideoLayout -> wallpaper.copy(mediaPath = copyIntoDirectory(localDir,wallpaper.mediaPath))
                    else -> wallpaper
                }
                resolvedWallpaper
            }
            else->{
                // The whole file is replaced on each run. The write happens on whatever dispatcher
                // the caller uses.
                val file = File(store.store.value.filesDir, "preview")
                @Suppress("UNCHECKED_CAST") // WallpaperInfo2 is a Java class: its serializer comes from its Companion.
                file.writeText(Json.encodeToString(WallpaperInfo2.Companion.serializer() as kotlinx.serialization.KSerializer<WallpaperInfo2>, wallpaper))
                Unit
            }
        }
    }

    companion object{
        /**
         * Only the file name is kept. Two sources with the same name in different folders
         * therefore end up as one file, and the last copy wins.
         */
        fun copyIntoDirectory(localDir: File, originalPath: String): String {
            val originalFile = File(originalPath)
            val newFile = File(localDir, originalFile.name)
            // Skips the copy when the source already is the target. This is the case when a
            // wallpaper's paths already point into the folder.
            if (originalFile.canonicalPath == newFile.canonicalPath) return newFile.path
            originalFile.copyTo(newFile, overwrite = true)
            return newFile.path
        }
    }


}
