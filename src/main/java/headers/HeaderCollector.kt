package headers

/** Receives the headers of a request as name and value pairs. */
fun interface HeaderCollector {
    fun add(name: String, value: String)
}
