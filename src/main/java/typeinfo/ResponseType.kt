package typeinfo

/** The type a response body is expected to be read as (Ktor TypeInfo). */
typealias ResponseType = io.ktor.util.reflect.TypeInfo
