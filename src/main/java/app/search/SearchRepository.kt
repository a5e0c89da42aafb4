package app.search

/** The store of today's top wallpapers, as the page loader names it. */
typealias SearchRepository = app.coroutines2.HistoryDaoProvider
