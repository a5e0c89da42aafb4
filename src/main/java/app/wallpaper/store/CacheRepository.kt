package app.wallpaper.store

import org.json.JSONArray

/**
 * The database's conversions of list columns: a list is kept as the text of a JSON array of its
 * items' strings.
 */
class CacheRepository {
    companion object {
        @JvmStatic
        fun listToString(list: List<*>): String = JSONArray(list.map { it?.toString() }).toString()

        @JvmStatic
        fun stringToList(text: String): List<String> = ListCodec.decode(text)
    }
}

/** Reads a list column back. */
object ListCodec {
    @JvmStatic
    fun decode(text: String): List<String> {
        if (text.isBlank()) return emptyList()
        val array = JSONArray(text)
        return List(array.length()) { array.getString(it) }
    }
}
