package app.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView

/**
 * The app's alert dialog: appcompat's, with the parts that the builder sets kept in [controller]
 * and handed to the dialog through its public setters when it is created.
 */
open class AlertDialog(context: Context, themeResId: Int) : androidx.appcompat.app.AlertDialog(context, themeResId) {

    /** What the builder chose for the dialog, and the views that show it once created. */
    class Controller(val dialog: AlertDialog) {
        var customTitleView: View? = null
        var title: CharSequence? = null
        var titleView: TextView? = null
        var icon: Drawable? = null
        var iconView: ImageView? = null
        var adapter: ListAdapter? = null
        var checkedItem: Int = -1
        var listView: ListView? = null

        /** The layout of the list (a list view at its root) and of its rows. */
        val listItemLayout: Int = androidx.appcompat.R.layout.abc_select_dialog_material
        val singleChoiceItemLayout: Int = androidx.appcompat.R.layout.select_dialog_singlechoice_material
        val multiChoiceItemLayout: Int = androidx.appcompat.R.layout.select_dialog_multichoice_material
    }

    val controller = Controller(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        val custom = controller.customTitleView
        if (custom != null) {
            setCustomTitle(custom)
        } else {
            controller.title?.let { setTitle(it) }
            controller.icon?.let { setIcon(it) }
        }
        controller.listView?.let { list ->
            list.adapter = controller.adapter
            if (controller.checkedItem > -1) {
                list.setItemChecked(controller.checkedItem, true)
                list.setSelection(controller.checkedItem)
            }
            setView(list)
        }
        super.onCreate(savedInstanceState)
        controller.titleView = findViewById(androidx.appcompat.R.id.alertTitle)
        controller.iconView = findViewById(android.R.id.icon)
    }

    companion object {
        /** [resId] when it names a theme, else the alertDialogTheme of [context]'s theme. */
        @JvmStatic
        fun resolveTheme(resId: Int, context: Context): Int {
            if ((resId ushr 24) and 0xFF >= 1) return resId
            val value = TypedValue()
            context.theme.resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, value, true)
            return value.resourceId
        }
    }
}
