package wallpapers.serverunavailable.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController

/**
 * Carries out the technical works screen's effects: a route opens that screen; anything else
 * leaves the screen, and the app when the screen is the last one on the stack.
 */
class ServerUnavailableNavigator(private val navController: NavController) {
    fun onEffect(effect: Any?, activity: AppCompatActivity?) {
        when (effect) {
            is String -> navController.navigate(effect)
            else -> if (!navController.popBackStack()) activity?.finish()
        }
    }
}
