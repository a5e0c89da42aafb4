package measurement

import org.json.JSONObject

/** Builds the JSON of a view's geometry. */
object JsonBuilder {
    @JvmStatic
    fun create(x: Int, y: Int, width: Int, height: Int): JSONObject = JSONObject()
        .put("x", x).put("y", y).put("width", width).put("height", height)
}

/** Per device type (by enums.OutputMapper position): 1 where the device has no output device of its own. */
object ModeMap {
    @JvmField
    val mapping: IntArray = intArrayOf(0, 1, 0)
}
