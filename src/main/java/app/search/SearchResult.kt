package app.search

/** A result the editor's search hands back; a non-null one resets the editor's toolbar. */
interface SearchResult
