package app.lifecycle

/** Activity callbacks with empty defaults (see [ActivityCallbacksDefaults]). */
typealias DefaultActivityLifecycleCallbacks = ActivityCallbacksDefaults
