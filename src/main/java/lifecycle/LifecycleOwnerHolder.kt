/*
 * Resolves the composition local for the lifecycle owner once, when the object is first used. It
 * prefers the local exposed by Compose UI's getLocalLifecycleOwner and otherwise creates a static
 * one from p0_2(16).
 */
package lifecycle

import kotlin.Deprecated
import androidx.lifecycle.LifecycleOwner
import app.compose.p0_2
import p1.p1_2
import p1.r2_2

object LifecycleOwnerHolder {
    val defaultLifecycleOwner: p1_2<*> =
        runCatching { getDefaultLifecycleOwner() }
            .getOrNull()
            ?: androidx.compose.runtime.staticCompositionLocalOf(p0_2(16))

    @JvmName("lookUpDefaultLifecycleOwner")
    private fun getDefaultLifecycleOwner(): p1_2<*>? {
        // A missing class loader, class or method throws here, and runCatching turns that into the
        // fallback.
        val method = LifecycleOwner::class.java.classLoader!!
            .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            .getMethod("getLocalLifecycleOwner")
        // The accessor is not used when it carries this annotation.
        if (method.annotations.any { it is Deprecated }) {
            return null
        }
        return method.invoke(null) as? p1_2<*>
    }
}
