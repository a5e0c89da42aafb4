package options

/** The options of the home tab row (the tab bar hands its current [app.home.HomeTab] to the tabs). */
typealias TabOption = app.home.HomeTab
