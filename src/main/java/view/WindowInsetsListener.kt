package view

import androidx.core.view.WindowInsetsCompat
import android.view.View

/** Told of the window insets a view receives; returns the insets left for its children. */
interface WindowInsetsListener {
    fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat
}
