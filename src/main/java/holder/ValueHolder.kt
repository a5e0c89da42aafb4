package holder

/** A value captured for a lambda that returns it later. */
class ValueHolder(@JvmField var value: Any?)
