package op

/** Kotlin reflection types under the names the compiled code uses. */
typealias c_2 = kotlin.reflect.KClass<*>

/** A function reference. */
typealias f_2 = kotlin.reflect.KFunction<*>

/** A reference to a property without receiver. */
typealias m = kotlin.reflect.KProperty0<*>
