package routing

/** The navigator the root navigation host hands its screens (the home screen's host events go through it). */
typealias AppNavigator = navigation.graph.RootNavigator
