package fx

/** What the user does on the home screen, as [home.HomeIntent]. */
typealias i0_2 = home.HomeIntent
