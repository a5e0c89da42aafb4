package store

/** An entry of a store list. */
class StoreEntry
