package app.settings2

import android.content.Context
import app.wallpaper9.WallpaperInfo2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.io.File
import kotlin.time.Duration.Companion.seconds

class LayoutFileSource(
    val context: Context
) {

    // Device-protected storage, as the compiled form of this lazy reads it (DispatchInvoker kind 21).
    val store = lazy { context.createDeviceProtectedStorageContext() }

    // Emits the stored wallpaper, then checks the file once a second and emits again whenever it was modified.
    fun observeFile(isPreview: Boolean): Flow<WallpaperInfo2> = flow {
        val file = File(store.value.filesDir, if (isPreview) "preview" else "current")
        suspend fun readWallpaper(): WallpaperInfo2? = withContext(Dispatchers.IO) {
            // A missing or unparsable file yields null and is skipped, so the flow does not fail.
            @Suppress("UNCHECKED_CAST") // WallpaperInfo2 is a Java class: its serializer comes from its Companion.
            runCatching { Json.decodeFromString(WallpaperInfo2.Companion.serializer() as kotlinx.serialization.KSerializer<WallpaperInfo2>, file.readText()) }.getOrNull()
        }
        val initial = readWallpaper()
        if (initial != null) {
            emit(initial)
        }
        // lastModified is 0 while the file is missing, so creating it later counts as a change and
        // emits.
        var currentModified = coroutineScope { file.lastModified() }
        // Never completes; collectors stop it by cancelling.
        while (true) {
            if (currentModified != file.lastModified()) {
                // The new time is kept before reading, so a failed parse is not retried until the
                // file changes again.
                currentModified = file.lastModified()
                val wallpaper = readWallpaper()
                if (wallpaper != null) {
                    emit(wallpaper)
                }
            }
            delay(1.seconds)
        }
    }.flowOn(Dispatchers.IO)

    /** The installed wallpaper of the home screen, or of the preview, as it changes. */
    fun layouts(isPreview: Boolean): Flow<WallpaperInfo2> = observeFile(isPreview)

    /** The same stored wallpaper flow, under the name the Unity wallpaper service uses. */
    fun observe(isPreview: Boolean): Flow<WallpaperInfo2> = observeFile(isPreview)
}
