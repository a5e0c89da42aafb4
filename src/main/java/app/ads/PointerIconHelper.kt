/*
 * Maps an app pointer-icon type to a platform system PointerIcon and applies it to a view. Any
 * type that is not a SystemPointerIcon gets TYPE_DEFAULT.
 */
package app.ads

import android.content.Context
import android.view.PointerIcon
import android.view.View
import app.pointer.PointerIconType
import app.pointer.SystemPointerIcon

object PointerIconHelper {
    fun getSystemPointerIcon(context: Context, icon: PointerIconType): PointerIcon? {
        return if (icon is SystemPointerIcon) {
            PointerIcon.getSystemIcon(context, icon.type)
        } else {
            PointerIcon.getSystemIcon(context, PointerIcon.TYPE_DEFAULT)
        }
    }

    fun updatePointerIcon(view: View, icon: PointerIconType) {
        val newPointerIcon = getSystemPointerIcon(view.context, icon)
        // Assigns only when the resolved icon differs from the current one, which skips redundant
        // sets.
        if(view.pointerIcon != newPointerIcon){
            view.pointerIcon = newPointerIcon
        }
    }
}
