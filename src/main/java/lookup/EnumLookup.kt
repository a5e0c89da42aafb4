package lookup

/** The entries table of an enum class, kept with the number of its constants. */
class EnumLookup(@JvmField val size: Int)
