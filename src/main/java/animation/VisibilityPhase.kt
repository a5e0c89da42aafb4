package animation

/** Where animated visibility content is: entering, visible or gone after exit. */
typealias VisibilityPhase = androidx.compose.animation.EnterExitState
