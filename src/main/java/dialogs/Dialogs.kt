package dialogs

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A dialog request of a screen, by [kind]. */
data class DialogEvent(val kind: Int)

/** Takes the actions of a screen. */
fun interface ActionHandler {
    fun invoke(action: Any?)
}

/** Whether the successful installation dialog was shown in this process. */
object InstallDialogState {
    @JvmField
    @Volatile
    var wasShown: Boolean = false
}

/**
 * A dialog of the auto changer's setup: a picture, a title, a message and a confirm button;
 * dismissing it (outside tap or back) calls [onDismiss].
 */
@Composable
fun AutochangerSetupDialog(
    @DrawableRes image: Int,
    title: String,
    message: String,
    confirm: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirm) } },
        icon = {
            Image(
                painter = painterResource(image),
                contentDescription = null,
                modifier = Modifier.height(120.dp),
            )
        },
        title = { Text(title, textAlign = TextAlign.Center) },
        text = { Text(message, textAlign = TextAlign.Center) },
    )
}

/** A screen's title bar: back, which calls [onClick], and the title; in compiled form. */
@Suppress("UNCHECKED_CAST")
fun TitleBar(title: String, onClick: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { TitleBarContent(title) { onClick(Unit) } }
    (content as (Composer, Int) -> Unit)(composer, changed)
}

@Composable
private fun TitleBarContent(title: String, onBack: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Text(title, style = MaterialTheme.typography.titleLarge)
    }
}

/** A label showing [text], laid out by [modifier] when it is one; in compiled form. */
@Suppress("UNCHECKED_CAST")
fun Label(text: String, modifier: Any?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Column(modifier as? Modifier ?: Modifier) {
            Text(text, style = MaterialTheme.typography.bodyMedium)
        }
    }
    (content as (Composer, Int) -> Unit)(composer, changed)
}
