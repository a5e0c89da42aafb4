package actions

/** How an action the user started ended: done, failed, or not tried for want of a network. */
sealed interface ActionResult

/** The action was done. */
data object ActionSucceeded : ActionResult

/** The action failed. */
data object ActionFailed : ActionResult

/** The action needed the network, which was not there. */
data object NetworkUnavailable : ActionResult
