package m00

/** BackUseCase, under the name the dependency module registers it by (a new one per request, built by FeatureDefinitions kind 5). */
typealias a_2 = app.shop.BackUseCase
