package f

/** androidx.activity's ComponentActivity under the name its callers use. */
typealias m = androidx.activity.ComponentActivity
