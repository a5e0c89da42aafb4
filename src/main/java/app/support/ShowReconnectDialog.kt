package app.support

/** Effect of a screen: show the dialog that offers to reconnect; [kind] tells which screen asks. */
data class ShowReconnectDialog(val kind: Int)
