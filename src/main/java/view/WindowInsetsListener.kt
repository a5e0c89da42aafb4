package view

import android.view.View

/** Told of the window insets a view receives; returns the insets left for its children. */
interface WindowInsetsListener {
    fun applyWindowInsets(v: View, insets: ViewInsets): ViewInsets
}
