package app.session

/** The navigator a screen is handed to move between screens. */
typealias q_2 = navigation.Navigator
