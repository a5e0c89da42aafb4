package messaging

import com.google.android.datatransport.EventContext

/**
 * The event context's data that a transport record carries (its experiment ids in the clear),
 * under the name the compiled callers use.
 */
fun EventContext.productData(): ByteArray? = experimentIdsClear
