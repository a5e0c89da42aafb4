package naming

import kotlin.reflect.KClass

/** The fully qualified name of a type given as a KClass or a Class; "null" when none is given. */
fun fullNameOf(type: Any?): String = when (type) {
    null -> "null"
    is KClass<*> -> type.java.name
    is Class<*> -> type.name
    else -> type.toString()
}
