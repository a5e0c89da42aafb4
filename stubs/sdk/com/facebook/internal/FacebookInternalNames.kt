// Stand-ins for the minified names under which the code calls the Facebook SDK's internal classes
// (com.facebook.internal.*): they hand on to the real facebook-core classes of the build.
package com.facebook.internal

import com.facebook.GraphRequest
import java.io.File
import java.io.FilenameFilter

/** The real [GraphRequest.Callback]. */
typealias p0_2 = GraphRequest.Callback

/** The real [FeatureManager.Feature] values the code checks. */
object o_2 {
    @JvmField
    val CrashShield: FeatureManager.Feature = FeatureManager.Feature.CrashShield

    @JvmField
    val ThreadCheck: FeatureManager.Feature = FeatureManager.Feature.ThreadCheck
}

/** [FeatureManager.isEnabled]. */
object q_2 {
    @JvmStatic
    fun b(feature: FeatureManager.Feature): Boolean = FeatureManager.isEnabled(feature)
}

/** [Utility]'s data processing check. */
object l0_2 {
    @JvmStatic
    fun y(): Boolean = Utility.isDataProcessingRestricted
}

/** Told whether a feature is enabled. */
interface n_2 {
    fun d(z: Boolean)
}

/** Picks the instrument report files of one kind (6: crash shield reports). */
class j0_2(private val kind: Int) : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean = when (kind) {
        6 -> Regex("^shield_log_[0-9]+\\.json$").matches(name)
        else -> false
    }
}
