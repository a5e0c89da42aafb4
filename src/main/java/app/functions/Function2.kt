package app.functions

/** A two-argument function over untyped values (the compiled code's raw Function2). */
typealias Function2 = kotlin.Function2<Any?, Any?, Any?>
