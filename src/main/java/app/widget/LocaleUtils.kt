package app.widget

import java.util.Locale

/** Country codes as the bandwidth estimates key them. */
object LocaleUtils {
    /** [countryCode] in upper case ASCII, as the tables of country estimates spell them. */
    @JvmStatic
    fun normalize(countryCode: String): String = countryCode.uppercase(Locale.ROOT)
}
