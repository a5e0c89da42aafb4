/*
 * Drives the service menu. The initial state copies the purchase details and active flag from
 * BillingInteractor, creation starts a config update on the IO dispatcher, and the only UI event,
 * BackClicked, becomes a Close event.
 */
package servicemenu

import base.BaseViewModel
import firebaseconfig.UpdateFirebaseConfigUseCase
import kotlinx.coroutines.Dispatchers
import purchases.BillingInteractor
import wallpapers.settings.service_menu_screen.model.ServiceMenuEvent
import wallpapers.settings.service_menu_screen.model.ServiceMenuUiEvent
import wallpapers.settings.service_menu_screen.model.ServiceMenuUiState

class ServiceMenuViewModel(
    private val updateFirebaseConfigUseCase: UpdateFirebaseConfigUseCase,
    private val purchasesManager: BillingInteractor
) : BaseViewModel<ServiceMenuUiState, ServiceMenuEvent, ServiceMenuUiEvent>(
    ServiceMenuUiState(
        details = purchasesManager.purchaseStatus().details,
        isActive = purchasesManager.purchaseStatus().isActive
    )
) {
    init {
        // Started from init, so the update runs once per view model and the first state does not
        // wait for it.
        launch(Dispatchers.IO) {
            updateFirebaseConfigUseCase()
        }
    }

    /** The back button closes the menu. */
    override suspend fun onUiEvent(event: ServiceMenuUiEvent) {
        when (event) {
            ServiceMenuUiEvent.BackClicked -> sendEvent(ServiceMenuEvent.Close)
        }
    }
}
