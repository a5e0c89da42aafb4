package com.facebook

import app.text2.ErrorReport
import com.facebook.internal.instrument.InstrumentUtility
import org.json.JSONException

/**
 * The answer to sent instrument reports, picked by [kind]: 1 the error reports, whose files
 * [reports] are deleted once the server took them.
 */
class e_2(private val reports: List<*>, private val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        try {
            if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                for (report in reports) {
                    (report as ErrorReport).filename?.let { InstrumentUtility.deleteFile(it) }
                }
            }
        } catch (e: JSONException) {
            // An answer without a success flag keeps the reports for the next send.
        }
    }
}
