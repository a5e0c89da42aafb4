package foundation

/** A scroll semantics action: runs its action and reports it as handled. */
class ScrollHandler(@JvmField val action: () -> Unit)
