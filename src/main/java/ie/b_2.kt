package ie

/** Answers whether it is ready. */
interface b_2 {
    fun d(): Boolean
}
