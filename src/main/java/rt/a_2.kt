package rt

/** The auto changer's period use case, under the name the root module registers it by (app.di.d0_2 kind 27). */
typealias a_2 = fentanix.FentaNixIntervalSetter
