package dr

/** Array helpers of an HTTP client: [t] the elements of [first] that [second] also holds, by [comparator], in [first]'s order. */
object c_2 {
    @JvmStatic
    fun t(first: Array<String>, second: Array<String>, comparator: Comparator<in String>): Array<String> {
        val result = ArrayList<String>()
        for (a in first) {
            if (second.any { comparator.compare(a, it) == 0 }) result.add(a)
        }
        return result.toTypedArray()
    }
}
