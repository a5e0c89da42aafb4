package mt

/** FentaNixDependencies, under the name the dependency module registers it by (a single instance, built by d0_2 kind 19). */
typealias g_2 = fentanix.FentaNixDependencies
