package media

import java.lang.reflect.Constructor

/** Looks up the constructor of an optional extension class; throws ClassNotFoundException when it is absent. */
fun interface ConstructorSource {
    @Throws(ClassNotFoundException::class)
    fun lookUp(): Constructor<*>?
}
