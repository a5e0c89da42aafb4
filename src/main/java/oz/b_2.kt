package oz

/** ProfileRepository, under the name the dependency module registers it by (a new one per request, built by CoreDefinitions kind 14). */
typealias b_2 = profile.ProfileRepository
