package app.dialog

import androidx.annotation.DrawableRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/** A dialog with an icon, a title, a message and one confirming button. */
@Composable
fun InfoDialog(
    @DrawableRes iconRes: Int,
    title: String,
    message: String,
    confirmText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        icon = { Icon(painterResource(iconRes), contentDescription = null) },
        title = { Text(title) },
        text = { Text(message) },
    )
}
