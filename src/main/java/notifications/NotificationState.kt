package notifications

/** The state of a notification list. */
class NotificationState
