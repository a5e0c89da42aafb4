package a3

/** Navigation's host controller, under the name the compiled callers use (built from a context). */
typealias q_2 = androidx.navigation.NavHostController
