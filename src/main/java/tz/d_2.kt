package tz

/** ServiceMenuViewModel, under the name the dependency module registers it by (a new one per request, built by CoreDefinitions kind 26). */
typealias d_2 = servicemenu.ServiceMenuViewModel
