/*
 * Folds a stream of page events into running state (a deque of pages, placeholder counts before
 * and after them, and load states) and replays that state as a single event on demand. handleEvent
 * runs once per event, in order. buildSnapshot then reports either a refresh event carrying all
 * held pages or, when no pages are held, only a load state change. Until the first event arrives,
 * snapshots are empty.
 */
package app.paging2

import androidx.lifecycle.g1_2

internal class LoadEventProcessor {
    /**
     * Set by any event; an untouched processor has nothing to report.
     */
    private var dirty = false
    private val pageQueue = ArrayDeque<TransformedPage>()
    /**
     * Placeholders after the last page, taken from append drops, append inserts and refreshes.
     */
    private var placeholdersRemaining = 0
    /**
     * Placeholders before the first page, taken from prepend drops, prepend inserts and refreshes.
     */
    private var loadedStart = 0
    private val loadStates = g1_2(28)
    private var mediator: LoadStates? = null

    fun handleEvent(event: PageEvent) {
        dirty = true

        when (event) {
            is PageEvent.Drop -> {
                loadStates.x(event.loadType, NotLoading.incomplete)
                // Dropped pages leave from the end they were trimmed at, and that end's
                // placeholder count becomes the event's.
                when (event.loadType) {
                    LoadType.PREPEND -> {
                        loadedStart = event.placeholdersRemaining
                        // Throws NoSuchElementException if fewer pages are held than the drop
                        // names.
                        repeat(event.pageCount) { pageQueue.removeFirst() }
                    }

                    LoadType.APPEND -> {
                        placeholdersRemaining = event.placeholdersRemaining
                        repeat(event.pageCount) { pageQueue.removeLast() }
                    }

                    else -> throw IllegalArgumentException("Page drop type must be prepend or append")
                }
            }

            is PageEvent.Reset -> {
                pageQueue.clear()
                placeholdersRemaining = 0
                loadedStart = 0
                // Leaves one empty page, so the next snapshot still takes the refresh-event path.
                pageQueue.addLast(
                    TransformedPage(
                        metadata = 0,
                        data = emptyList()
                    )
                )
            }

            is PageEvent.Insert -> {
                val incomingStates = event.sourceLoadStates
                val totalBefore = event.placeholdersBefore
                val totalAfter = event.placeholdersAfter
                val pages = event.pages

                loadStates.v(incomingStates)
                mediator = event.mediatorLoadStates

                // Refresh replaces everything; prepend updates only the front count, and append
                // only the back count.
                when (event.loadType) {
                    LoadType.REFRESH -> {
                        pageQueue.clear()
                        placeholdersRemaining = totalAfter
                        loadedStart = totalBefore
                        pageQueue.addAll(pages)
                    }

                    LoadType.PREPEND -> {
                        // Adding the reversed pages one by one at the front keeps their order:
                        // inserting [p1, p2] before [p3] gives [p1, p2, p3].
                        pages.reversed().forEach { page ->
                            pageQueue.addFirst(page)
                        }
                        loadedStart = totalBefore
                    }

                    LoadType.APPEND -> {
                        placeholdersRemaining = totalAfter
                        pageQueue.addAll(pages)
                    }
                }
            }

            is PageEvent.LoadStateChange -> {
                loadStates.v(event.source)
                mediator = event.mediator
            }
        }
    }

    fun buildSnapshot(): List<PageEvent> {
        // Returns no events at all, not even a load state change, if no event has been handled.
        if (!dirty) return emptyList()

        val result = mutableListOf<PageEvent>()

        val currentStates = loadStates.B()

        if (pageQueue.isNotEmpty()) {
            result += StateFlowExtensions.refreshEvent(
                pageQueue.toList(),
                loadedStart,
                placeholdersRemaining,
                currentStates,
                mediator
            )
        } else {
            // With no pages held, only the load states are reported.
            result += PageEvent.LoadStateChange(
                currentStates,
                mediator
            )
        }

        return result
    }
}
