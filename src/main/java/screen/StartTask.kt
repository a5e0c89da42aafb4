package screen

/** The scope a destination without arguments renders its screen in (nav controller, back stack entry, navigator). */
typealias StartTask = com.ramcosta.composedestinations.scope.DestinationScope<Unit>
