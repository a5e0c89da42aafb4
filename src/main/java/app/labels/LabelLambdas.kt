package app.labels

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Compiled body of a button: shows [label]. [kind] is the index of the body among the label
 * lambdas; every kind shows its label as plain text.
 */
class LabelLambdas(private val label: String, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val text: @androidx.compose.runtime.Composable () -> Unit = { Text(label) }
        @Suppress("UNCHECKED_CAST")
        (text as (Composer, Int) -> Unit)(composer, 0)
    }
}
