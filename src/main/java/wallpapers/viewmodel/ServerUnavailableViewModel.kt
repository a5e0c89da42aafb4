package wallpapers.viewmodel

/** What the technical works destination hands its screen: the navigator of its effects. */
typealias ServerUnavailableViewModel = wallpapers.serverunavailable.navigation.ServerUnavailableNavigator
