package resources

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

/** The class loader whose resource roots are listed, and the file system the roots are read from. */
class ResourceRoots(@JvmField val classLoader: ClassLoader, @JvmField val systemFileSystem: FileSystem) {
    companion object {
        @JvmField
        val ROOT: Path = "/".toPath()
    }
}
