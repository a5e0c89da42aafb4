package q0

/** A toggleable element: its current value [M] and [N], told the new value when it is clicked. */
open class b_2(@JvmField var M: Boolean, @JvmField var N: (Boolean) -> Unit)
