package collection

/** The library's [androidx.collection.MutableScatterSet] under the name the decompiled callers use. */
typealias ObjectSet = androidx.collection.MutableScatterSet<Any?>
