package specs

/** The singleton SimpleSpec: the default spec a composition local gives (DefaultValueFactory kind 9). */
object SimpleSpec {
    override fun toString(): String = "SimpleSpec"
}
