package pd

import org.json.JSONObject
import java.io.Reader

/** The transport server's answer: [a] = how long to wait before the next request, in milliseconds. */
class w_2(@JvmField val a: Long) {
    companion object {
        /** Reads the answer's JSON ({"nextRequestWaitMillis": n}); a missing field gives 0. */
        @JvmStatic
        fun a(reader: Reader): w_2 = w_2(JSONObject(reader.readText()).optLong("nextRequestWaitMillis", 0L))
    }
}
