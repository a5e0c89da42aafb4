package fo

/** A string key compared without regard to case; a is the original text. */
class c_2(@JvmField val a: String) {
    private val hash = a.lowercase().hashCode()

    override fun equals(other: Any?): Boolean = other is c_2 && other.a.equals(a, ignoreCase = true)

    override fun hashCode(): Int = hash

    override fun toString(): String = a
}
