package b00

/** AppServices, under the name the dependency module registers it by (a new one per request, built by CoreDefinitions kind 20). */
typealias f_2 = app.settings.AppServices
