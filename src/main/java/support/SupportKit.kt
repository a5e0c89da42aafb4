package support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.facebook.GraphRequest
import com.facebook.internal.instrument.InstrumentUtility
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/** Resources and the Facebook SDK's stored reports, as compiled code reaches them. */
object SupportKit {
    /** The painter of drawable [id], read in the composition of [composer]. */
    @JvmStatic
    fun painter(id: Int, changed: Int, composer: Composer): Painter {
        val read: @Composable () -> Painter = { painterResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> Painter)(composer, changed)
    }

    /** The folder the SDK keeps its reports in, or null when there is none. */
    @JvmStatic
    fun reportDir(): File? = InstrumentUtility.getInstrumentReportDir()

    /** The stored report [name] as JSON, or null when it can't be read. */
    @JvmStatic
    fun readReport(name: String): JSONObject? = InstrumentUtility.readFile(name, true)

    /** Sends [reports] under [key]; [callback] gets the answer. */
    @JvmStatic
    fun sendReports(key: String, reports: JSONArray, callback: GraphRequest.Callback) {
        InstrumentUtility.sendReports(key, reports, callback)
    }
}
