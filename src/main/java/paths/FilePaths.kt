package paths

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

/** Converts java.io files to okio paths. */
object FilePaths {
    @JvmStatic
    fun of(file: File): Path = file.toOkioPath()
}
