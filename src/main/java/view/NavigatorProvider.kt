package view

import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import widget.InputTarget

/** Hands received content to the views that accept it. */
object NavigatorProvider {
    /** Offers [payload] to [target]'s view; returns the part it did not take, or null. */
    @JvmStatic
    fun receiveContent(target: InputTarget, payload: ContentInfoCompat): ContentInfoCompat? =
        ViewCompat.performReceiveContent(target.view, payload)
}
