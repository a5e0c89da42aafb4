package app.deeplink

/** A menu event asking to act on a deep link; [value] is the flag the menu passes with it. */
data class DeepLinkRequest(val value: Boolean)
