package snackbar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.hd.live.wallpaper.hd.parallax.R
import notices.MessageBarManager

/**
 * A bar of a message and an optional action at the bottom of [parent] (material's snackbar, built
 * by hand): shown and dismissed through [MessageBarManager], which queues the bars one at a time.
 */
class MessageBar(
    context: Context,
    parent: ViewGroup,
    content: View,
    contentViewCallback: com.google.android.material.snackbar.ContentViewCallback,
) : BaseTransientBottomBar<MessageBar>(context, parent, content, contentViewCallback) {

    /** The bar shows an action button. */
    @JvmField
    var hasAction: Boolean = false

    /** How the manager shows and dismisses this bar. */
    @JvmField
    val managerCallback: MessageBarManager.Callback = object : MessageBarManager.Callback {
        override fun show() = this@MessageBar.show()

        override fun dismiss(event: Int) = this@MessageBar.dismiss()
    }

    init {
        addCallback(object : BaseCallback<MessageBar>() {
            override fun onDismissed(transientBottomBar: MessageBar?, event: Int) {
                MessageBarManager.getInstance().onDismissed(managerCallback)
            }
        })
    }

    /** The bar's layout, whose first child is the message-and-action content. */
    override fun getView(): ViewGroup = super.getView() as ViewGroup

    /** The time the bar stays, as set ([BaseTransientBottomBar.LENGTH_INDEFINITE]: until acted on). */
    fun resolveDuration(): Int = duration

    companion object {
        /** The theme attributes of the button and text styles; both set picks the newer layout. */
        @JvmField
        val THEME_ATTRS = intArrayOf(R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle)
    }
}
