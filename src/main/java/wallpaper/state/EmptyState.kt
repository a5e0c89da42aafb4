package wallpaper.state

import tj.BaseState

/** The wallpaper list before its group is known: no type tabs yet. */
data object EmptyState : BaseState()
