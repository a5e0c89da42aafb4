package targets

import coil3.target.Target

/** A request target that takes no action on the result; the caller reads the result of execute(). */
class ImageTarget(@JvmField val kind: Int) : Target
