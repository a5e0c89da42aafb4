package lists

/** Whether a list is still in its initial state (PagingUpdateContinuation kind 16 and else). */
data class ListState(val isInitial: Boolean = true)
