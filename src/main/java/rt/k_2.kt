package rt

/** The auto changer's permission-agree use case, under the name the root module registers it by (app.di.d0_2 kind 29). */
typealias k_2 = fentanix.FentaNixDependencies
