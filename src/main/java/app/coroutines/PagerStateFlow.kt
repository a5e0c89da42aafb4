package app.coroutines

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/** A stream of paged wallpaper lists, cached in a view model's scope. */
typealias PagerStateFlow = Flow<PagingData<Any>>
