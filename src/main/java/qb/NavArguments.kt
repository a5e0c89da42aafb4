package qb

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder

/** A named navigation argument whose type and defaults [builder] sets on its builder. */
fun navArgument(name: String, builder: (Any?) -> Any?): NamedNavArgument =
    androidx.navigation.navArgument(name) { builder(this) }
