package app.widget

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View

/** What a dialog builder collects before the [AlertDialog] is built, in the dialog's themed [context]. */
class AlertParams(val context: Context) {
    val inflater: LayoutInflater = LayoutInflater.from(context)

    /** A custom title view, shown in place of the title and icon. */
    var view: View? = null
    var title: CharSequence? = null
    var icon: Drawable? = null

    /** The list's adapter; null shows no list. */
    var adapter: Any? = null
    var singleChoice: Boolean = false
    var checkedItem: Int = -1
    var onClickListener: DialogInterface.OnClickListener? = null
    var onKeyListener: DialogInterface.OnKeyListener? = null
}
