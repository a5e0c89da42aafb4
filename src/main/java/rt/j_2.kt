package rt

/** The auto changer's no-selection-continue use case, under the name the root module registers it by (app.di.d0_2 kind 28). */
typealias j_2 = fentanix.SourceEntriesMapper
