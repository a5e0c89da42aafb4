package rt

/** The auto changer's back use case, under the name the root module registers it by (app.di.d0_2 kind 21). */
typealias b_2 = fentanix.FentaNixResolver
