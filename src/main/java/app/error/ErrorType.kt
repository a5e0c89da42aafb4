package app.error

import androidx.annotation.StringRes
import com.hd.live.wallpaper.hd.parallax.R

/** Why a screen failed to load, with the message it shows. */
enum class ErrorType(@StringRes val messageRes: Int) {
    NO_INTERNET(R.string.error_no_internet),
    GENERIC(R.string.error_generic),
}
