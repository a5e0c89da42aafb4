package ix

/** HomeEvent, under the name compiled callers hand the home screen's events to its view model by. */
typealias f_2 = app.home.HomeEvent
