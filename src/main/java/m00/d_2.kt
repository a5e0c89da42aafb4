package m00

/** PreferenceGate, under the name the dependency module registers it by (a new one per request, built by FeatureDefinitions kind 6). */
typealias d_2 = app.shop.PreferenceGate
