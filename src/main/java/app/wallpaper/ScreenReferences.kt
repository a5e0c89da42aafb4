package app.wallpaper

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.hd.live.wallpaper.hd.parallax.R

/** A screen's event handler: a bound reference to its view model's one-argument method. */
typealias EventReference = functionrefs.UnaryFunctionRef

/** A bound reference to a view model's one-argument method, handed to a screen's content. */
typealias BoundReference = functionrefs.UnaryFunctionRef

private val wheelTitleText: @Composable () -> Unit = { Text(stringResource(R.string.shop_free_way_wheel)) }

/** Fixed composable content held outside composition; [kind] 5 is the wheel of fortune's top bar title. */
class ComposableBlock(private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            (wheelTitleText as (Composer, Int) -> Unit).invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
