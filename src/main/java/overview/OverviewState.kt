package overview

/** The couple screen's state, as the restart block of its content reads it. */
typealias OverviewState = app.wallpaper2.CoupleState
