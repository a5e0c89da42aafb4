package shared

import android.os.Handler

/** Shows the review dialog over an activity; the dialog's result comes back on [handler]. */
class ReviewLauncher(val handler: Handler)
