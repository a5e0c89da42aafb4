package oz

/** ProfileSource, under the name the dependency module registers it by (a new one per request, built by CoreDefinitions kind 15). */
typealias d_2 = profile.ProfileSource
