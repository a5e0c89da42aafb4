package compat

import android.content.Context
import androidx.core.content.ContextCompat

/** System service look-up of androidx.core (ContextCompat). */
object SystemServices {
    @JvmStatic
    fun <T : Any> getSystemService(context: Context, serviceClass: Class<T>): T? =
        ContextCompat.getSystemService(context, serviceClass)
}
