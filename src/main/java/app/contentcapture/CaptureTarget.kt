package app.contentcapture

/** The view that receives the translations of its virtual children (API 31's View). */
typealias CaptureTarget = android.view.View
