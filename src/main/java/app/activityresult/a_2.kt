package app.activityresult

import android.content.Intent

/** An activity's result: its result code and data. */
typealias a_2 = androidx.activity.result.ActivityResult

/** The result code. */
val a_2.b: Int get() = resultCode

/** The result's data intent, if any. */
val a_2.c: Intent? get() = data
