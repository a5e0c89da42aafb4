package compat

/** androidx.core's notification builder. */
typealias NotificationCompatBuilder = androidx.core.app.NotificationCompat.Builder
