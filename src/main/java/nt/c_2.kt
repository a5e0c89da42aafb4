package nt

/** The auto changer screen's view model, under the name the root module registers it by (app.di.d0_2 kind 25). */
typealias c_2 = fentanix.ui.FentaNixViewModel
