package app.status

/** Why a group's list could not be loaded (the group screen offers a retry). */
typealias LoadStatus = app.failure.Failure
