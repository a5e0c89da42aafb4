package app.ui.menu

/** Where a showcase step's content sits relative to its target. */
enum class TargetPosition { Top, Bottom }

/** How a showcase step's content is aligned along its target. */
enum class TargetAlignment { Start, Center, End }

/** How long a showcase step's reveal animation runs. */
enum class TargetDuration(val millis: Int) { Default(300), Slow(600) }
