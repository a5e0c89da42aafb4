package xv

/** The app's navigator, which screens hand their navigation effects to. */
typealias Navigator = navigation.Navigator
