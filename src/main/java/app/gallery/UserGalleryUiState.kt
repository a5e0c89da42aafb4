package app.gallery

import androidx.paging.PagingData
import app.permission.AccessLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * UserGalleryUiState() is the initial state: idle and denied. Kotlin evaluates defaults per call,
 * so each instance gets a new paged source.
 */
data class UserGalleryUiState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val permissionState: AccessLevel = AccessLevel.DENIED,
    // Default items: a single-value flow of a fresh empty page set
    val items: Flow<PagingData<Any>> = flowOf(PagingData.empty()),
)
