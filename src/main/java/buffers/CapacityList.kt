package buffers

/** A growable list that starts with room for the given number of items. */
class CapacityList<T>(initialCapacity: Int) : ArrayList<T>(initialCapacity)
