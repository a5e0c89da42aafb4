package screen

/** The controller of one screen, which the app's contracts expose to the screen's parts. */
interface ScreenController
