package actions

/** The action of a screen's main button, handed to the screen's action listener. */
interface PrimaryAction
