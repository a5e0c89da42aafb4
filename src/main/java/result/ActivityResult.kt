package result

/** The result code and data an activity returned. */
typealias ActivityResult = androidx.activity.result.ActivityResult
