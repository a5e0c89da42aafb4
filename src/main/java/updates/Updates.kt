package updates

import deps.ContextProvider

/** What the shared component provides to the topics client. */
typealias AdState = Any

/** The shared component of the ads topics client, built once from the application's context. */
class ComponentHolder(@JvmField val provider: ContextProvider)

/** Where the one shared [ComponentHolder] is kept. */
object CommonUtils {
    @JvmField
    var sharedInstance: ComponentHolder? = null
}
