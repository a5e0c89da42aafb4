package d5

/** The marker type that app.display.ComposeUtils, the app's bag of compiled helpers, declares it implements; it has no members. */
interface g_2
