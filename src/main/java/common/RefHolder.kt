package common

/**
 * Holds the one open database of an SQLite open helper, so that every wrapper of the helper
 * hands out the same database object; [type] is the index of the helper's form.
 */
class RefHolder(@JvmField val type: Int) {
    @JvmField
    var value: Any? = null
}
