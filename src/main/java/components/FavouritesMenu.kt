package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The favourites button ([anchor]) with a small popup under it. The popup is open while
 * [expanded] and shows [title]; without a title there is nothing to show, so it stays closed.
 * Tapping outside calls [onDismissRequest].
 */
@Composable
fun FavouritesMenu(
    expanded: Boolean,
    title: String?,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    anchor: @Composable () -> Unit,
) {
    Box(modifier) {
        anchor()
        DropdownMenu(expanded = expanded && title != null, onDismissRequest = onDismissRequest) {
            Text(text = title.orEmpty(), modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp))
        }
    }
}
