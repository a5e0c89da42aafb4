package app.input

/** A hardware key event as Compose hands it over, with the platform event inside. */
class KeyEventWrapper(@JvmField val nativeEvent: android.view.KeyEvent)
