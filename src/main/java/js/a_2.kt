package js

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier

/** Koin's scope registry constants, as compiled code reads them. */
object a_2 {
    /**
     * The root scope's qualifier: definitions of a module's top level live in it. Koin keeps its
     * own constant internal; a string qualifier of the same name is equal to it.
     */
    @JvmField
    val e: Qualifier = StringQualifier("_root_")
}
