package app.home

/** The home screen's view model; the program keeps it as app.home2.HomeViewModel. */
typealias HomeViewModel = app.home2.HomeViewModel
