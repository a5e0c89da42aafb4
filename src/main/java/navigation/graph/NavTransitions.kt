package navigation.graph

/**
 * The enter and exit transitions a graph gives its destinations; popping uses the same pair
 * unless a subclass says otherwise.
 */
abstract class NavTransitions {
    abstract val enterTransition: Function1<*, *>

    abstract val exitTransition: Function1<*, *>

    open val popEnterTransition: Function1<*, *>
        get() = enterTransition

    open val popExitTransition: Function1<*, *>
        get() = exitTransition
}
