@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package blocks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

/** The padding around content. */
typealias Paddings = androidx.compose.foundation.layout.PaddingValues

/** How children are spaced along an axis. */
object Arrangements {
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top

    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** Measure policies of columns, remembered in compiled form. */
object ColumnPolicies {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun create(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
        val content: @Composable () -> MeasurePolicy = { columnMeasurePolicy(arrangement, alignment) }
        return (content as (Composer, Int) -> MeasurePolicy)(composer, changed)
    }
}

/** Empty space, in compiled form. */
object Spacers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun spacer(modifier: Modifier, composer: Composer) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The column scope's modifiers, outside a column's content lambda. */
object VerticalScope {
    /** Gives the element [weight] of the column's remaining height. */
    @JvmStatic
    fun weight(modifier: Modifier, weight: Float): Modifier = with(ColumnScopeInstance) { modifier.weight(weight) }
}
