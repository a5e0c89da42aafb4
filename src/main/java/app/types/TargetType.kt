package app.types

/** The type a response body is decoded into. */
typealias TargetType = io.ktor.util.reflect.TypeInfo
