package app.base

/** The activities the session and foreground trackers follow (the app's AppCompat activities). */
typealias BaseActivity = androidx.appcompat.app.AppCompatActivity
