package widget

import android.view.View

/** The view an input connection edits and hands received content to. */
class InputTarget(@JvmField val view: View)
