package servicemenu

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The service menu's top bar title (as ServiceMenuTopBar shows it), for compiled-form callers. */
object ServiceMenuTitle {
    @JvmField
    val title: @Composable () -> Unit = { Text("Service menu") }
}
