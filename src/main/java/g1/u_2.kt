package g1

import android.content.Context
import android.os.Build
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.builder.item
import app.di.n0_2

/** The text-classification items of a text context menu. */
object u_2 {
    /**
     * Adds to [menu] the actions of [classification] (the system text classifier's answer about the
     * selected [text]) when the menu is [enabled] and [range] selects something; without an answer yet,
     * runs [classify] to ask for one.
     */
    @JvmStatic
    fun a(menu: TextContextMenuBuilderScope, context: Context, enabled: Boolean, text: CharSequence?, range: n0_2?, classification: Any?, classify: () -> Unit) {
        if (!enabled || text.isNullOrEmpty() || range == null || n0_2.d(range.a)) return
        if (classification !is TextClassification || Build.VERSION.SDK_INT < 28) {
            classify()
            return
        }
        for ((index, action) in classification.actions.withIndex()) {
            menu.item(classification to index, action.title.toString()) {
                x0.r_2.a(action)
                close()
            }
        }
    }
}
