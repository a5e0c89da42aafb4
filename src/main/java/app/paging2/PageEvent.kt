package app.paging2

/** An event a paging flow sends (inserted, dropped pages or load states); PagingUpdateContinuation kind 7 logs it. */
interface PageEvent
