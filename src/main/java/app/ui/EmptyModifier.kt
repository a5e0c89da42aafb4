package app.ui

/** The empty modifier chain. */
typealias EmptyModifier = app.functions.ModifierCompanion
