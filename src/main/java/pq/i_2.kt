package pq

/** A grammar of raw text given by its pattern; [b] is the pattern, as parse errors show it. */
class i_2(private val pattern: String) {
    fun b(): String = pattern
}
