package naming

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource

/** The editor's dialogs that ask for a name. */
object NameDialogs {

    /**
     * While [visible], a dialog with a name field: confirming hands the typed name to [onConfirm],
     * the secondary button runs [onSecondary], and a tap outside runs [onDismiss]. Called in
     * compiled form (composer and change flags passed by hand).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun NameInputDialog(
        visible: Boolean,
        onConfirm: hp.c_2<*, *>,
        onSecondary: hp.a_2<*>,
        onDismiss: hp.a_2<*>,
        composer: Composer,
        changed: Int,
    ) {
        val confirm = onConfirm as (Any?) -> Any?
        val dialog: @Composable () -> Unit = {
            if (visible) {
                var name by rememberSaveable { mutableStateOf("") }
                AlertDialog(
                    onDismissRequest = { onDismiss.invoke() },
                    confirmButton = {
                        TextButton(onClick = { confirm(name) }, enabled = name.isNotBlank()) {
                            Text(stringResource(android.R.string.ok))
                        }
                    },
                    dismissButton = {
                        TextButton(onClick = { onSecondary.invoke() }) {
                            Text(stringResource(android.R.string.cancel))
                        }
                    },
                    text = {
                        OutlinedTextField(value = name, onValueChange = { name = it }, singleLine = true)
                    },
                )
            }
        }
        (dialog as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}
