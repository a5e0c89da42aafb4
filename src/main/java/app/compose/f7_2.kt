package app.compose

import androidx.compose.material3.Typography
import app.di.o0_2

/**
 * Material3's typography in compiled form, as the app builds it: the title-medium, body-medium,
 * body-small and label-small styles; every other style keeps Material's default.
 */
class f7_2(
    @JvmField val titleMedium: o0_2,
    @JvmField val bodyMedium: o0_2,
    @JvmField val bodySmall: o0_2,
    @JvmField val labelSmall: o0_2,
    @JvmField val defaults: Int,
) {
    /** The Material3 typography with these styles. */
    fun toTypography(): Typography = Typography().copy(
        titleMedium = titleMedium.toTextStyle(),
        bodyMedium = bodyMedium.toTextStyle(),
        bodySmall = bodySmall.toTextStyle(),
        labelSmall = labelSmall.toTextStyle(),
    )
}
