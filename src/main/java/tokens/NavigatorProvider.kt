package tokens

/**
 * A unique marker value that flow code stores in place of a real value (no value yet, a null
 * value, done); markers are told apart by identity, [symbol] only names them.
 */
class NavigatorProvider(@JvmField val symbol: String, @JvmField val kind: Int) {
    override fun toString(): String = "<$symbol>"
}
