package app.activityresult

/** Receives the output of an activity result contract. */
typealias b_2<O> = androidx.activity.result.ActivityResultCallback<O>
