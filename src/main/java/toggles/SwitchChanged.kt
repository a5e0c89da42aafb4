package toggles


/** The auto changer's main switch was turned on or off (EventAdapter kind 4). */
typealias SwitchChanged = autochangermodel.SwitchChanged
