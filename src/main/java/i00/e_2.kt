package i00

/** PurchaseViewModel, under the name the dependency module registers it by (a new one per request, built by FeatureDefinitions kind 9). */
typealias e_2 = app.purchase.PurchaseViewModel
