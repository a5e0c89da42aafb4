package headers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui3.SectionHeader

/** Section headings of the settings screens, called in compiled form. */
object SectionHeaders {
    /** A section's title row ([SectionHeader]); [defaults] bit 1 leaves [modifier] to its default. */
    @JvmStatic
    fun SectionTitle(changed: Int, defaults: Int, modifier: Modifier?, text: String, composer: Composer) {
        val content: @Composable () -> Unit = {
            SectionHeader(if (defaults and 2 != 0) Modifier else modifier ?: Modifier, text)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }

    /** A section's title with the line that explains it under it. */
    @JvmStatic
    fun header(title: String, subtitle: String, modifier: Modifier?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column((modifier ?: Modifier).padding(vertical = 10.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}
