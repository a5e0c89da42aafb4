package common

/** One crash report as the crash reporter encodes and sends it. */
typealias ReportPayload = com.google.firebase.crashlytics.internal.model.CrashlyticsReport
