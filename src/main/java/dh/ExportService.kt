package dh

import android.app.Activity

/** What the billing start needs from the screen: the activity a purchase flow is launched from. */
class ExportService(@JvmField var activity: Activity?)
