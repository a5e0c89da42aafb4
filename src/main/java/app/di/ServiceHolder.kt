package app.di

import androidx.navigation.NavController

/** Hands the preview router the app's navigation controller, looked up when it navigates. */
class ServiceHolder(@JvmField val service: Service) {
    /** Where the current navigation session comes from. */
    fun interface Service {
        fun session(): NavController
    }
}

/** Leaves the current screen, as a back press does. */
fun NavController.close(): Boolean = popBackStack()
