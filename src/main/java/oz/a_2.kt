package oz

/** ProfileMapper, under the name the dependency module registers it by (a new one per request, built by CoreDefinitions kind 16). */
typealias a_2 = profile.ProfileMapper
