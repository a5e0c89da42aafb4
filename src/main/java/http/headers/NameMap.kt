package http.headers

import java.util.TreeMap

/** The values of headers by name; names match regardless of case, as HTTP header names do. */
class NameMap : TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)
