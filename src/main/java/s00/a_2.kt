package s00

/** ContactLoader, under the name the dependency module registers it by (built by FeatureDefinitions kind 11). */
typealias a_2 = contacts.ContactLoader

/** ContactStore, under the name the dependency module registers it by (built by FeatureDefinitions kind 10). */
typealias b_2 = contacts.ContactStore
