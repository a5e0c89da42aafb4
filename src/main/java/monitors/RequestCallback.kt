package monitors

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import org.json.JSONException

/**
 * Callback of an instrument report upload: a report the server accepted is deleted, so it is
 * sent once. kind is the index the caller passes for this callback.
 */
class RequestCallback(private val record: Any, private val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        try {
            if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                (record as InstrumentData).clear()
            }
        } catch (e: JSONException) {
            // An unreadable answer keeps the report for the next upload.
        }
    }
}
