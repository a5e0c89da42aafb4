package pairs

/** Wraps one registered pair as the list a lazy registry entry yields. */
object PairMapper {
    @JvmStatic
    fun fromPair(pair: Pair<*, *>): List<Pair<*, *>> = listOf(pair)
}
