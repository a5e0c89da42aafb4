package app.services

import androidx.navigation.NavController
import app.binding.ServiceBindingHolder

/** The binding holder of a screen: through its source, the nav controller the screen navigates with. */
class ServiceBindingHolderImpl(@JvmField val source3: Source) : ServiceBindingHolder {
    class Source(@JvmField val binding: Binding)

    class Binding(private val navController: NavController) {
        fun buildSyntheticClasses(): NavController = navController
    }
}
