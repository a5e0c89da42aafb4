package ui.draggable

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors as FoundationAnchors

/** The scope an anchored drag runs in, in compiled form. */
typealias d0_2 = androidx.compose.foundation.gestures.AnchoredDragScope

/** The state of an element dragged between anchors, in compiled form. */
typealias n_2 = AnchoredDraggableState<Any?>

/** The anchors the element is dragged between. */
val AnchoredDraggableState<Any?>.n: FoundationAnchors<Any?>
    get() = anchors
