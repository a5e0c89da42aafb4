package app.gallery

import app.coroutines.Flow
import app.coroutines.MultiKindFlow
import app.paging2.LifecycleObserver
import app.paging2.PagedItemsSource
import app.paging2.PagingRequest
import app.permission.AccessLevel

/**
 * UserGalleryUiState() is the initial state: idle and denied. Kotlin evaluates defaults per call,
 * so each instance gets a new paged source.
 */
data class UserGalleryUiState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val permissionState: AccessLevel = AccessLevel.DENIED,
    // Default items: a single-value flow wrapping a fresh paged source
    val items: MultiKindFlow = Flow(
        PagedItemsSource(
            Flow(PagingRequest(), 1),
            PagedItemsSource.EMPTY_UI_RECEIVER,
            PagedItemsSource.EMPTY_HINT_RECEIVER,
            LifecycleObserver(0, 1),
        ),
        1,
    ),
)
