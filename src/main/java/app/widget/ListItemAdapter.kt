package app.widget

import android.content.Context
import android.widget.ArrayAdapter

/** The rows of a dialog's list: [items] (none when null) in [layout], the text in [textViewId]. */
class ListItemAdapter(context: Context, layout: Int, textViewId: Int, items: Array<CharSequence>?) :
    ArrayAdapter<CharSequence>(context, layout, textViewId, items.orEmpty().toMutableList()) {
    override fun hasStableIds(): Boolean = true

    override fun getItemId(position: Int): Long = position.toLong()
}
