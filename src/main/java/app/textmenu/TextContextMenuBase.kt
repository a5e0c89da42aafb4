package app.textmenu

/** One entry of a text context menu; [key] tells the entries apart. */
abstract class TextContextMenuBase(@JvmField val key: Any)
