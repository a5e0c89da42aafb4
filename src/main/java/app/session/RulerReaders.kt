package app.session

import collection.ObjectMap
import collection.ObjectSet
import androidx.compose.ui.layout.Ruler
import java.lang.ref.WeakReference

/** A layout node that reads rulers: it is measured or laid out again when a ruler it read changes. */
interface UiNode {
    fun invalidateMeasurement(forceRequest: Boolean)

    fun invalidateLayout(forceRequest: Boolean)
}

/** A reader of a ruler, held weakly so that a removed node can go. */
typealias NodeReference = WeakReference<UiNode>

/**
 * A placeable that provides rulers: the ruler values it holds, the readers of each ruler and its
 * parent, where a ruler it doesn't hold is looked up.
 */
open class LookaheadPlaceable(private val parentPlaceable: LookaheadPlaceable? = null) {
    var rulerValues: MutableMap<Ruler, Float>? = null

    /** Each ruler's readers: an [ObjectSet] of [NodeReference]s. */
    var rulerReaders: ObjectMap? = null

    fun parent(): LookaheadPlaceable? = parentPlaceable

    /** Lays out again each node of [readers] that is still there. */
    fun invalidateReaders(readers: ObjectSet) {
        readers.forEach { (it as NodeReference).get()?.invalidateLayout(false) }
    }
}

/** The slots of a scatter set (its elements and the control bytes of their groups), for the loops that walk them. */
val ObjectSet.elements: Array<Any?> get() = ScatterSlots.elements(this)

val ObjectSet.metadata: LongArray get() = ScatterSlots.metadata(this)
