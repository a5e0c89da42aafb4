package app.home

import androidx.annotation.StringRes
import androidx.compose.ui.unit.Dp

/** An entry card of a collection: its title and card size. */
data class CollectionItem(@StringRes val titleRes: Int, val width: Dp, val height: Dp)
