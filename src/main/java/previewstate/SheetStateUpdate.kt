package previewstate

import screen.PreviewScreenState

/**
 * State reducers of the preview screen, handed to its state holder; [kind] picks the reducer.
 * Kind 9 closes the open bottom sheet.
 */
class SheetStateUpdate(
    @JvmField val arity: Int,
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(state: Any?): Any? = when (kind) {
        9 -> (state as PreviewScreenState).copy(openedSheet = null)
        else -> throw IllegalArgumentException("Unknown preview state reducer $kind")
    }
}
