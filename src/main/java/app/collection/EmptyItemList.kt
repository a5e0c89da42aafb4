package app.collection

/** The shared empty list, for destinations without arguments or deep links. */
@JvmField
val EmptyItemList: List<Nothing> = emptyList()
