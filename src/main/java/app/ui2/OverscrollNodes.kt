package app.ui2

import androidx.compose.ui.Modifier

/** The overscroll settings a scrolling container reads from its composition locals. */
typealias n_2 = foundation.OverscrollConfig

/** The overscroll effect a scrolling container draws with. */
typealias m = OverscrollState

/** The modifier node that draws the overscroll effect (the edge stretch or glow). */
val OverscrollState.i: a3.p_2 get() = flingBehavior

/** The node itself (a delegate's underlying node). */
val Modifier.Node.b: Modifier.Node get() = node

/** Whether the node is attached to a layout. */
val Modifier.Node.o: Boolean get() = isAttached
