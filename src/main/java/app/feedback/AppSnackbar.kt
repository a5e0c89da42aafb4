package app.feedback

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's snackbar: shows [data]'s message and action, the action below the text when asked. */
@Composable
fun AppSnackbar(data: SnackbarData, modifier: Modifier?, actionOnNewLine: Boolean) {
    Snackbar(snackbarData = data, modifier = modifier ?: Modifier, actionOnNewLine = actionOnNewLine)
}
