package lu

/**
 * The extra type the auto changer's dependencies (mt.g_2) are bound as in the dependency module;
 * it names the same class, and nothing asks for it by this name.
 */
typealias d_2 = fentanix.FentaNixDependencies
