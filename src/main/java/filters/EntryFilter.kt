@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package filters

import okio.internal.ZipEntry

/**
 * Chooses which zip entries a jar file system exposes. Kind 7 keeps resources only: entries whose
 * name ends in ".class" are left out.
 */
internal class EntryFilter(private val kind: Int) : (ZipEntry) -> Boolean {
    override fun invoke(entry: ZipEntry): Boolean = when (kind) {
        7 -> !entry.canonicalPath.name.endsWith(".class", ignoreCase = true)
        else -> true
    }
}
