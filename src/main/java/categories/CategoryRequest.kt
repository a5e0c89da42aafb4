package categories

import wallpapers.SortOrder

/** A load of [category]'s wallpapers: at most [limit] of them (0: no limit), in [sortOrder]. */
data class CategoryRequest(val category: Category, val limit: Int, val sortOrder: SortOrder)
