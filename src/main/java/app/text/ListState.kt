package app.text

import android.content.res.Configuration
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/** The language list's state: the locale the list is shown for. */
data class ListState(val locale: Locale?)

/** The configuration the language list reads its locale from. */
typealias Config2 = Configuration

/** The configuration's first locale. */
fun Configuration.locale(): Locale? = ConfigurationCompat.getLocales(this).get(0)
