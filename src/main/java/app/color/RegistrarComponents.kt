package app.color

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentRegistrar

/**
 * Runs the factory of the registrar's component at [index] (in the order of its getComponents())
 * against [container], as the registrar's own component lambdas do.
 */
fun ComponentRegistrar.createComponent(index: Int, container: ComponentContainer): Any? =
    components[index].factory.create(container)

/** The Firebase Sessions registrar; its class is internal to the library, so it is loaded by name. */
fun sessionsRegistrar(): ComponentRegistrar =
    Class.forName("com.google.firebase.sessions.FirebaseSessionsRegistrar")
        .getDeclaredConstructor().newInstance() as ComponentRegistrar
