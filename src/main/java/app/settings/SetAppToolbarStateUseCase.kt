package app.settings

/** Shows or hides the notification bar (SettingsSuspendAction case 0): the dependencies it works with. */
typealias SetAppToolbarStateUseCase = ToolbarHolder
