package a8

/**
 * A text style of a timed-text (TTML) document that other styles can be chained onto: [a] adds the
 * settings of another style (a null one adds nothing); later styles win.
 */
class h_2 {
    private val chained = ArrayList<h_2>()

    fun a(style: h_2?): h_2 {
        if (style != null) chained.add(style)
        return this
    }
}
