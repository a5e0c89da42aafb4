package runtime

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext

/** A composition of a node tree, as [androidx.compose.runtime.Composition]. */
typealias CompositionImpl = Composition

/** A new composition that applies its changes with [applier], composed under [parent]. */
fun CompositionImpl(applier: Applier<*>, parent: CompositionContext): Composition = Composition(applier, parent)
