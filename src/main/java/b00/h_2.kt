package b00

/** ToolbarHolder, under the name the dependency module registers it by (a new one per request, built by CoreDefinitions kind 21). */
typealias h_2 = app.settings.ToolbarHolder
