package sz

/** SearchRepository, under the name the dependency module registers it by (a new one per request, built by FeatureDefinitions kind 0). */
typealias b_2 = search.SearchRepository
