package rt

/** The auto changer's place use case, under the name the root module registers it by (app.di.d0_2 kind 24). */
typealias e_2 = fentanix.PreferencesWrapper
