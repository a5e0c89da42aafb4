package az

/** ListMapper, under the name the dependency module registers it by (a new one per request, built by CoreDefinitions kind 4). */
typealias b_2 = app.chest.ListMapper
