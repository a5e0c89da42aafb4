package s2

import org.koin.core.module.Module

/** Library functions that the compiled callers reach through one class. */
object c_2 {
    /** A new Koin module filled by [block] (Koin's module DSL). */
    @JvmStatic
    fun M(block: (Module) -> Any?): Module = org.koin.dsl.module { block(this) }
}
