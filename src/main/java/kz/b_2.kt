package kz

/**
 * The technical works screen's view model, under the name the dependency module registers it by
 * (a new one per request, built by CoreDefinitions kind 17).
 */
typealias b_2 = wallpapers.serverunavailable.ServerUnavailableViewModel
