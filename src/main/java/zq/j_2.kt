package zq

/** kotlinx.serialization's JsonBuilder under its minified name. */
typealias j_2 = kotlinx.serialization.json.JsonBuilder
