package app.receiver

import wallpaper.state.PagerList

/** The state of a wallpaper list before its first page: no pages. */
@JvmField
val InitialState: PagerList = PagerList(emptyList())
