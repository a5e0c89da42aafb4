package app.menu2

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.view.textclassifier.TextClassification

/**
 * Opens what a text classification offers (its intent) when its own menu item is tapped; [kind]
 * 1 is the classification's label item.
 */
class ClassificationMenuListener(
    private val kind: Int,
    private val context: Context,
    private val classification: TextClassification,
) : MenuItem.OnMenuItemClickListener {
    @Suppress("DEPRECATION")
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val intent = classification.intent ?: return false
        context.startActivity(Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }
}
