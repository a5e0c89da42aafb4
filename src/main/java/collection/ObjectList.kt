package collection

/** The library's [androidx.collection.MutableObjectList] under the name the decompiled callers use. */
typealias ObjectList = androidx.collection.MutableObjectList<Any?>
