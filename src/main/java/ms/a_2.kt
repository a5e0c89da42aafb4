package ms

import org.koin.ext.getFullName
import kotlin.reflect.KClass

/** Koin's class names, as its definition keys are built from them. */
object a_2 {
    /** The class's full name. */
    @JvmStatic
    fun a(kClass: KClass<*>): String = kClass.getFullName()
}
