package app.widget

import android.view.View
import android.widget.AdapterView

/**
 * A tap on a row of the dialog's list: the builder's click listener gets the row, and a plain
 * (not single-choice) list closes the dialog.
 */
class ItemClickListener(private val params: AlertParams, private val alert: AlertDialog.Controller) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        params.onClickListener?.onClick(alert.dialog, position)
        if (!params.singleChoice) {
            alert.dialog.dismiss()
        }
    }
}
