package u2

/** The scope in which a pointer input handler awaits and reads touch events. */
typealias y_2 = androidx.compose.ui.input.pointer.PointerInputScope

/** The scope a gesture detector collects from. */
typealias CollectSource = androidx.compose.ui.input.pointer.PointerInputScope

/** One pointer's change between two pointer events. */
typealias u_2 = androidx.compose.ui.input.pointer.PointerInputChange

/** A modifier node that receives pointer events. */
typealias m0_2 = androidx.compose.ui.node.PointerInputModifierNode

/** The scope inside one pointer event await. */
typealias l0_2 = androidx.compose.ui.input.pointer.AwaitPointerEventScope
