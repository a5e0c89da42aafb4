package lo

/** Ktor's type information of a body to read (class and Kotlin type). */
typealias a_2 = io.ktor.util.reflect.TypeInfo
