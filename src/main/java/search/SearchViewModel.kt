package search

/** The language screen's view model, as the screen adapters name it. */
typealias SearchViewModel = searchscreen.SearchViewModel
