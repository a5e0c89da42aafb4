/*
 * Forces the app's chosen locale onto each configuration change of one activity. It rewrites the
 * incoming Configuration, pushes it into the activity's resources and forwards it to a root
 * ComposeView.
 */
package app.lifecycle

import android.app.Activity
import android.content.res.Configuration
import android.os.LocaleList
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import app.util.ValueConsumer
import androidx.compose.ui.platform.ComposeView

class LocaleConfigListener(val activity: Activity) : ValueConsumer<Configuration> {
  override fun accept(configuration: Configuration) {
    // The configuration is changed in place to a single-locale list. For example, a current locale
    // of fr-FR yields locales [fr-FR], which drops any secondary system locales.
    configuration.apply {
      val emergencyLocale = LocaleHelper.getCurrentLocale()
      setLocale(emergencyLocale)
      setLocales(LocaleList.forLanguageTags(emergencyLocale.toLanguageTag()))
    }

    // Throws ClassCastException for a non-AppCompat activity; LocaleHelper creates this listener
    // only for AppCompatActivity.
    val act = activity as AppCompatActivity
    act.resources.updateConfiguration(
      configuration,
      act.resources.displayMetrics)

    val content =
      act.window.decorView
        .findViewById<ViewGroup>(android.R.id.content)
        ?.getChildAt(0) as? ComposeView
    // Only a ComposeView as the first content child is notified. Any other view gets nothing.
    content?.dispatchConfigurationChanged(configuration)
  }
}
