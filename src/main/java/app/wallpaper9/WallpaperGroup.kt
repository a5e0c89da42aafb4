/*
 * Holds one group of wallpapers with hand-written value equality over all six constructor
 * properties.
 */
package app.wallpaper9

class WallpaperGroup constructor(val id: String, @JvmField val name: String,
    val title: LocalizedValue, val fullImageUrl: String,
    val squareImageUrl: String, @JvmField val type: GroupType) {
    /**
     * Matches only another WallpaperGroup whose six properties are all equal, checked in
     * declaration order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WallpaperGroup) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (title != other.title) return false
        if (fullImageUrl != other.fullImageUrl) return false
        if (squareImageUrl != other.squareImageUrl) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Combines the same six hashes as 31 * result + hash, so equal groups always hash alike; Int
     * overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + fullImageUrl.hashCode()
        result = 31 * result + squareImageUrl.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "WallpaperGroup(id=$id, name=$name, title=$title, fullImageUrl=$fullImageUrl, squareImageUrl=$squareImageUrl, type=$type)"
    }

}
