package m00

/** PurchaseHolder, under the name the dependency module registers it by (a new one per request, built by FeatureDefinitions kind 4). */
typealias b_2 = app.shop.PurchaseHolder
