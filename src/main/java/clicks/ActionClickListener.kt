package clicks

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * The click listener of a bar's action button, by [kind] (4: a message bar's action): runs
 * [action], then dismisses [bar].
 */
class ActionClickListener(
    @JvmField val kind: Int,
    private val bar: BaseTransientBottomBar<*>,
    private val action: View.OnClickListener,
) : View.OnClickListener {
    override fun onClick(view: View) {
        action.onClick(view)
        bar.dismiss()
    }
}
