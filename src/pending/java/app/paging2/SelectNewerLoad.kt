/*
 * Picks whichever of two generation events has the higher generation id, and breaks ties by event
 * order relative to the anchor.
 */
package app.paging2

internal object SelectNewerLoad {
    fun select(
        a: GenerationEvent,
        b: GenerationEvent,
        anchor: LoadType
    ): GenerationEvent {
        return when {
            a.generationId > b.generationId -> a
            a.generationId < b.generationId -> b
            // On a tie, b wins only when compareOrder returns false; otherwise a is kept.
            !StateFlowExtensions.compareOrder(a.event, b.event, anchor) -> b
            else -> a
        }
    }
}
