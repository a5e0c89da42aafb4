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
{
    companion object {
        /**
         * The copy that the compiled steps make: the loading flag (field 0), the permission state
         * (field 2) and the items (field 3); bit n of [mask] set keeps field n of [state], clear
         * takes the value given here. The refreshing flag (field 1) is always kept.
         */
        @JvmStatic
        fun copy(
            state: UserGalleryUiState,
            isLoading: Boolean,
            permissionState: AccessLevel?,
            items: Flow<PagingData<Any>>?,
            mask: Int,
        ): UserGalleryUiState {
            fun keep(field: Int) = mask and (1 shl field) != 0
            return UserGalleryUiState(
                isLoading = if (keep(0)) state.isLoading else isLoading,
                isRefreshing = state.isRefreshing,
                permissionState = if (keep(2) || permissionState == null) state.permissionState else permissionState,
                items = if (keep(3) || items == null) state.items else items,
            )
        }

        /** [copy], under the name of the compiled copy with defaults that some steps call. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyWithDefaults(
            state: UserGalleryUiState,
            isLoading: Boolean,
            permissionState: AccessLevel?,
            items: Flow<PagingData<Any>>?,
            mask: Int,
        ): UserGalleryUiState = copy(state, isLoading, permissionState, items, mask)
    }
}
