/*
 * Fills the list scope passed as colorProvider. It calls o with the size of iconVector, key and
 * content-type helpers built from the list, and an ItemLayoutContent composable. It then hands n a
 * second composable built from contentPadding and credits.
 */
package app.ui3

import app.settings.UiSettings
import app.version.VersionName
import app.wallpaper.NavigationAction

class LazyRowContent2(
    @JvmField val iconVector: List<Any>,
    @JvmField val foregroundColor: Float,
    @JvmField val itemPadding: Float,
    @JvmField val paddingValues: UiSettings,
    @JvmField val itemSpacing: VersionName,
    @JvmField val contentPadding: String,
    @JvmField val credits: NavigationAction,
) : Function1<l0.i_2, Unit> {
    override fun invoke(colorProvider: l0.i_2) {
        val keyFactory = b0.t_2(17)
        val items = iconVector
        val size = items.size
        val mode = c1.q1_2(3, keyFactory, items)
        val key = ItemContentType(items, 3)
        val composable = ItemLayoutContent(items, foregroundColor, itemPadding, paddingValues, itemSpacing)
        colorProvider.o(size, mode, key, x1.d_2(802480018, composable, true))
        // This is app.ui2.ComposeLambda with mode 5, a different class from the ComposeLambda in
        // this package.
        val color = app.ui2.ComposeLambda(5, contentPadding, credits)
        l0.i_2.n(colorProvider, x1.d_2(-1681877543, color, true))
    }
}
