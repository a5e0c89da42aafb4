package wallpaper.state

/** One page of the wallpaper list's pager: the tab's title string id and the page's filter. */
typealias PagerData<T> = Pair<Int, T>
