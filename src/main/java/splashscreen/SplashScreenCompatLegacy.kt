package splashscreen

import android.app.Activity

/**
 * The splash screen below API 31: core-splashscreen draws it from the activity's
 * postSplashScreenTheme attributes; same calls as on API 31+.
 */
class SplashScreenCompatLegacy(activity: Activity) : SplashScreenCompat(activity)
