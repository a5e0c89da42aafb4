/*
 * Defers one call on the manager that takes the two shared offset references. The LongRef objects
 * themselves are passed, so the called code sees their values at call time, not the values they
 * held when this object was built.
 */
package app.editor

import app.editor.g0_2
import kotlin.jvm.internal.Ref

/**
 * Applies a selection update through the manager using the two captured offsets;
 * [mode] selects which update is run.
 */
class ActionRunnable : Function0<Any?> {
    @JvmField
    val mode: Int

    @JvmField
    val firstRef: Ref.LongRef

    @JvmField
    val manager: g0_2

    @JvmField
    val secondRef: Ref.LongRef

    constructor(firstRef: Ref.LongRef, manager: g0_2, secondRef: Ref.LongRef, mode: Int) {
        this.mode = mode
        this.firstRef = firstRef
        this.manager = manager
        this.secondRef = secondRef
    }

    /**
     * Fills the same fields as the other constructor; only the parameter order differs, so callers
     * can pass the second reference before the manager.
     */
    constructor(firstRef: Ref.LongRef, secondRef: Ref.LongRef, manager: g0_2, mode: Int) {
        this.mode = mode
        this.firstRef = firstRef
        this.secondRef = secondRef
        this.manager = manager
    }

    /**
     * Modes 1 and 2 call g0_2.f; mode 0 and every other value call g0_2.g. Both receive the
     * manager first, then firstRef and secondRef.
     */
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val manager = this.manager
                val secondRef = this.secondRef
                g0_2.g(manager, firstRef, secondRef)
            }

            1 -> {
                val secondRef = this.secondRef
                g0_2.f(this.manager, firstRef, secondRef)
            }

            2 -> {
                val secondRef = this.secondRef
                g0_2.f(this.manager, firstRef, secondRef)
            }

            else -> {
                val manager = this.manager
                val secondRef = this.secondRef
                g0_2.g(manager, firstRef, secondRef)
            }
        }
        return Unit
    }
}
