/*
 * Holds a violation report form's state, starting with empty text fields and both acceptances off,
 * and runs back-press, state edits and submission through separate functions on the IO dispatcher.
 * isStateValid gates a report on a matching email, both acceptances, and a non-empty name, message
 * and reason.
 */
package com.example.wallpaper.presentation.features.report_violation

import C1.ReportEvent
import C1.ReportState
import C1.changeReportState
import C1.dismissReport
import C1.submitReport
import com.example.wallpaper.common.StatefulViewModel
import kotlinx.coroutines.Dispatchers
import java.util.regex.Pattern

class ReportViewModel : StatefulViewModel<ReportState, ReportEvent>(
    ReportState(
        email = "",
        name = "",
        message = "",
        isPolicyAccepted = false,
        isTermsAccepted = false,
        reason = "",
        wallpaperReported = false
    )
) {
    fun onBackClick() {
        coroutine(Dispatchers.IO) { dismissReport(this@ReportViewModel) }
    }

    fun onStateChanged(reportState: ReportState) {
        coroutine(Dispatchers.IO) { changeReportState(this@ReportViewModel, reportState) }
    }

    fun onSubmit() {
        coroutine(Dispatchers.IO) { submitReport(this@ReportViewModel) }
    }

    /**
     * All six checks must pass. isNotEmpty accepts whitespace-only name, message and reason.
     */
    fun isStateValid(reportState: ReportState): Boolean {
        // The && chain stops at the first failing check, so an invalid email skips the other
        // checks.
        return isValidEmail(reportState.email) &&
                reportState.name.isNotEmpty() &&
                reportState.message.isNotEmpty() &&
                reportState.isPolicyAccepted &&
                reportState.isTermsAccepted &&
                reportState.reason.isNotEmpty()
    }

    private fun isValidEmail(email: String): Boolean {
        // An empty email is rejected before any pattern work.
        if (email.isEmpty())
            return false

        val ePattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+"
        // The pattern is compiled again on every call.
        val p = Pattern.compile(ePattern)
        val m = p.matcher(email)
        // matches() needs the whole string to fit, so a leading or trailing space fails.
        return m.matches()
    }

}
