package app.wallpaper

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.unit.IntRect

/** Closes the group opened last: the layout node (true) or the replace group (false). */
internal fun Composer.endGroup(node: Boolean) {
    if (node) endNode() else endReplaceGroup()
}

/** The composition locals in effect at this point of the composition. */
internal fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** The rectangle's width. */
internal fun IntRect.width(): Int = width

/** The rectangle's height. */
internal fun IntRect.height(): Int = height

/** The rectangle's centre. */
internal fun androidx.compose.ui.geometry.Rect.center(): androidx.compose.ui.geometry.Offset = center
