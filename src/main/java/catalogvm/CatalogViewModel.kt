package catalogvm

import androidx.lifecycle.ViewModel
import catalog.CatalogUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The catalog screen: its items, the opened sheet and the selected position. */
class CatalogViewModel(@JvmField val args: Args, initialState: CatalogUiState) : ViewModel() {
    /** The screen's arguments; a null position selects the first item. */
    data class Args(val initialPosition: Int? = null)

    private val state = MutableStateFlow(initialState)

    val uiState: StateFlow<CatalogUiState> = state.asStateFlow()

    fun currentState(): CatalogUiState = state.value

    fun reduceState(reducer: (CatalogUiState) -> CatalogUiState) = state.update(reducer)

    companion object {
        /** Ids of items the catalog never lists. */
        @JvmField
        val excludedIds: MutableSet<String> = LinkedHashSet()
    }
}
