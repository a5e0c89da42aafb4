package app.logging

/** An event of the auto changer screen, as its view model receives it. */
typealias LoggingService = autochangermodel.FentaNixUiEvent
