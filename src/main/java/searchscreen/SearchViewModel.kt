package searchscreen

import base.BaseViewModel
import search.SearchRepository
import search.SearchState

/** The language screen's view model: shows the chosen language and applies a new one. */
class SearchViewModel(
    private val repository: SearchRepository,
) : BaseViewModel<SearchState, Any, Any>(SearchState(repository.currentLanguage())) {

    /** Applies [languageTag] (null: the system's language) and shows it as chosen. */
    fun selectLanguage(languageTag: String?) {
        launchTask("language") {
            repository.changeLanguage(languageTag)
            reduceState { copy(selectedLanguage = languageTag) }
        }
    }
}
