package rt

/** The auto changer's category selection use case, under the name the root module registers it by (app.di.d0_2 kind 22). */
typealias l = fentanix.GroupSelectionSaver
