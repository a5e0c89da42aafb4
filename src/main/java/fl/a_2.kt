package fl

/** Base of the app's generated destinations: their name is their route's. */
abstract class a_2 {
    override fun toString(): String = javaClass.simpleName
}
