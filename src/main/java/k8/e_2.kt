package k8

/** A navigation argument with its name, under the name the compiled callers use. */
typealias e_2 = androidx.navigation.NamedNavArgument
