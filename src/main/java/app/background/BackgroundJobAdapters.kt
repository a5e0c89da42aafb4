package app.background

import androidx.navigation.NavController
import app.di.ServiceHolder
import app.routing.provider
import routing.AppNavigator

// The names BackgroundJob's home-host events read: the navigator's host is the holder of its
// navigation session, the holder's service hands out the controller, and the controller's back
// stack is reached through k8.d0_2.

internal val AppNavigator.host: ServiceHolder
    get() = provider

internal val ServiceHolder.holder: ServiceHolder.Service
    get() = service

internal fun ServiceHolder.Service.controller(): NavController = session()

/** The controller's back-stack calls. */
internal val NavController.c: k8.d0_2
    get() = k8.d0_2(this)

/** Leaves the current screen. */
internal fun NavController.p(): Boolean = popBackStack()

/** The view model's current state, as the compiled call `currentState()` reads it. */
internal operator fun app.home.HomeState.invoke(): Any? = this
