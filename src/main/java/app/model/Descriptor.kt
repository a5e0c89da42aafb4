package app.model

/** An object that text built around it names by its toString, as FragmentHelper.appendWithSeparator writes it. */
typealias Descriptor = Any
