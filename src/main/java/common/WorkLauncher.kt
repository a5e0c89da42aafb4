package common

/** Starts and stops the work of background workers through their processor. */
typealias WorkLauncher = androidx.work.impl.WorkLauncherImpl
