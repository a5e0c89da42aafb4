package rt

/** The auto changer's enabled-state use case, under the name the root module registers it by (app.di.d0_2 kind 26). */
typealias i_2 = fentanix.FentaNixComponents
