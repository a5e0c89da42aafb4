package te

import android.content.Context
import android.util.TypedValue
import com.google.android.material.resources.MaterialAttributes

/** Theme attribute lookups (Material's MaterialAttributes). */
object b_2 {
    /** The value of [attr] in the context's theme, or null when the theme has none. */
    @JvmStatic
    fun B(attr: Int, context: Context): TypedValue? = MaterialAttributes.resolve(context, attr)

    /** The value of [attr] in the context's theme; throws naming [component] when the theme has none. */
    @JvmStatic
    fun D(attr: Int, component: String?, context: Context): TypedValue =
        MaterialAttributes.resolveTypedValueOrThrow(context, attr, component ?: "view")
}
