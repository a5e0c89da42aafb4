package entrydata

/** The data of one entry (entries.EntryContent); no caller reads a member of it. */
typealias EntryData = Any
