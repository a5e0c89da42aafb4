package fl

/** A route with its arguments filled in, ready to navigate to (compose-destinations' Direction). */
typealias g_2 = com.ramcosta.composedestinations.spec.Direction

/** The direction a destination builds from its arguments. */
typealias h_2 = com.ramcosta.composedestinations.spec.Direction
