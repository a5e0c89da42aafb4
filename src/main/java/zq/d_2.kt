package zq

/** kotlinx.serialization's Json under its minified name. */
typealias d_2 = kotlinx.serialization.json.Json
