package collections

/** The empty map that default map arguments share. */
object EmptyMapHolder {
    @JvmField
    val empty: Map<Any?, Any?> = emptyMap()
}
