package fonts

import android.graphics.Typeface

/** The outcome of a font request: the typeface when [code] is 0, otherwise the failure code. */
class TypefaceResult(@JvmField val typeface: Typeface?, @JvmField val code: Int)
