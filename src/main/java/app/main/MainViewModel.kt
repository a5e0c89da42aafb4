package app.main

/** The home menu tab's view model. */
typealias MainViewModel = app.wrap.MainViewModel
