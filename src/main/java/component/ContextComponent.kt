package component

import android.content.Context

/** The first dependency a [ContextComponent] is built from. */
typealias PrimaryDependency = Any

/** The second dependency a [ContextComponent] is built from. */
typealias SecondaryDependency = Any

/** A component built from two provided dependencies and the application context. */
class ContextComponent(
    @JvmField val primary: PrimaryDependency,
    @JvmField val secondary: SecondaryDependency,
    @JvmField val context: Context,
)
