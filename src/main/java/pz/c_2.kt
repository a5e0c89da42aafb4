package pz

/** SearchViewModel, under the name the dependency module registers it by (a new one per request, built by CoreDefinitions kind 25). */
typealias c_2 = searchscreen.SearchViewModel
