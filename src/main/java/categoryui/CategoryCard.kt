package categoryui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import category.Category

/**
 * The card of [category] ([app.layout.CategoryCard]), called the way compiled code calls it
 * (composer and change flags passed by hand).
 */
@Suppress("UNCHECKED_CAST")
fun CategoryCard(category: Category, modifier: Modifier, composer: Composer, changed: Int) {
    val card: @Composable () -> Unit = { app.layout.CategoryCard(category, modifier) }
    (card as (Composer, Int) -> Unit)(composer, changed or 1)
}
