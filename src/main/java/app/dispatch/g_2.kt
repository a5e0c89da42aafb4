package app.dispatch

/** The showcase's target-modifier factory under the compiled code's name. */
typealias g_2 = TargetModifierFactory
