package app.content.empty

import app.progress.ProgressReporter

/** Tells the reporter that [sent] of [total] bytes (null when unknown) have been copied. */
suspend fun ProgressReporter.reportProgress(sent: Long, total: Long?) = onProgress(sent, total)
