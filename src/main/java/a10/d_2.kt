package a10

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import spin.reward.SpinVariant

/** Compiled-form button contents, by [kind]: 3 is a spin variant's label, after its icon when it has one. */
class d_2(private val value: Any?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val variant = value as SpinVariant
        val content: @Composable RowScope.() -> Unit = {
            val icon = variant.iconRes
            if (icon != null) {
                Image(painterResource(icon), null)
                Spacer(Modifier.width(6.dp))
            }
            Text(stringResource(variant.labelRes))
        }
        (content as (Any?, Composer, Int) -> Unit)(scope, composer as Composer, (changed as Int) and 0xe)
        return Unit
    }
}
