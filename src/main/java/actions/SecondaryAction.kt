package actions

/** The action of a screen's secondary button, handed to the screen's action listener. */
interface SecondaryAction
