package app.menu2

import android.app.PendingIntent
import android.app.RemoteAction
import android.os.Build
import android.view.MenuItem
import androidx.annotation.RequiresApi

/** Runs a text classification's action when its menu item is tapped. */
@RequiresApi(Build.VERSION_CODES.O)
class ActionMenuListener(private val action: RemoteAction) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        try {
            action.actionIntent.send()
        } catch (e: PendingIntent.CanceledException) {
            return false
        }
        return true
    }
}
