@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package material

import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The scope a tab row's indicator is drawn in. */
typealias TabScope = TabIndicatorScope

/** The modifier that places a tab row's indicator under the tab at [index]. */
fun TabIndicatorScope.tabOffset(index: Int): Modifier = Modifier.tabIndicatorOffset(index, false)

/** Material 3 tab row parts, called the way compiled code calls them. */
class TabDefaults private constructor() {
    /**
     * The secondary indicator under the selected tab. Mask bits: 1 height (default 2 dp),
     * 2 color (default the theme's).
     */
    fun indicator(modifier: Modifier?, height: Float, color: Any?, composer: Composer, changed: Int, defaults: Int) =
        runComposable(composer) {
            if (defaults.isDefault(2)) {
                TabRowDefaults.SecondaryIndicator(
                    modifier ?: Modifier,
                    if (defaults.isDefault(1)) 2.dp else height.dp,
                )
            } else {
                TabRowDefaults.SecondaryIndicator(
                    modifier ?: Modifier,
                    if (defaults.isDefault(1)) 2.dp else height.dp,
                    colorOf(color),
                )
            }
        }

    companion object {
        @JvmField
        val instance: TabDefaults = TabDefaults()
    }
}
