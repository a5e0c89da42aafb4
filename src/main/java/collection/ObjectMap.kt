package collection

/** The library's [androidx.collection.MutableScatterMap] under the name the decompiled callers use. */
typealias ObjectMap = androidx.collection.MutableScatterMap<Any?, Any?>
