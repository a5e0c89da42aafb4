package app.imagecache

import android.content.res.Resources

// Pairs a theme with a resource id; the id comes first in the constructor, the theme first in equality and text
class Key(
    val id: Int,
    val theme: Resources.Theme,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Key) {
            return false
        }
        if (theme != other.theme) {
            return false
        }
        return id == other.id
    }

    /**
     * Combines the same two fields that equals compares, so equal keys always hash equally.
     */
    override fun hashCode(): Int {
        return theme.hashCode() * 31 + id.hashCode()
    }

    override fun toString(): String {
        return "Key(theme=$theme, id=$id)"
    }
}
