package xf

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

/** A Firebase component factory whose compiled form makes the component in [b]. */
interface e_2 : ComponentFactory<Any?> {
    fun b(container: ComponentContainer): Any?

    override fun create(container: ComponentContainer): Any? = b(container)
}

/** A component type with its qualifier annotation, as Firebase's Qualified. */
typealias q_2<T> = com.google.firebase.components.Qualified<T>
