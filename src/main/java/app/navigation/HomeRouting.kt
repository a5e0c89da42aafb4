package app.navigation

import androidx.navigation.NavController
import app.di.ServiceHolder
import app.events.ArgsHandler

// The home screen's event handler under the names its navigation reads: the handler's provider is
// the host, the provider's service its router, and the router's session the controller.

internal val ArgsHandler.host: ServiceHolder
    get() = provider

internal val ServiceHolder.router: ServiceHolder.Service
    get() = service

internal fun ServiceHolder.Service.controller(): NavController = session()
