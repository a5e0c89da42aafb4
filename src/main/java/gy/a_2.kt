package gy

/** Compiled-form view callbacks that do nothing, by [kind] (2: an AndroidView's onReset). */
class a_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? = Unit
}
