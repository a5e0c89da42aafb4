package app.coroutine

/** One of the favourites screen's use cases, as its view model receives it. */
class ReplyMapper
