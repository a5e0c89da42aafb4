package a5

/** A looked-up [entry] wrapped for its caller; [kind] 3 is UiHelpers.lookupEntry's. */
class j_2(@JvmField val entry: Any, @JvmField val kind: Int)
