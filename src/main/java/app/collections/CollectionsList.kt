package app.collections

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/** The paged items of the user's gallery (app.gallery.UserGalleryUiState.items), under the name the compiled step uses. */
typealias CollectionsList = Flow<PagingData<Any>>
