@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package resources

import okio.FileSystem
import okio.Path
import okio.internal.ZipEntry
import okio.internal.openZip

/** Opens a zip (jar) file as a read-only file system holding the entries the filter keeps. */
internal object ZipFiles {
    @JvmStatic
    fun open(zipPath: Path, fileSystem: FileSystem, filter: (ZipEntry) -> Boolean): FileSystem =
        openZip(zipPath, fileSystem, filter)
}
