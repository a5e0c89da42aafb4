package review

import android.app.PendingIntent

/** A review flow's ticket, as the review launcher's compiled flow reads it (Play's ReviewInfo). */
abstract class ReviewToken

/** The ticket's content: the dialog's [confirmationIntent], or [completed] when nothing is to show. */
class ReviewTokenImpl(
    val confirmationIntent: PendingIntent?,
    val completed: Boolean,
) : ReviewToken()
