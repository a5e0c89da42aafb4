package m00

/** ShopDependencies, under the name the dependency module registers it by (a new one per request, built by FeatureDefinitions kind 7). */
typealias h_2 = app.shop.ShopDependencies
