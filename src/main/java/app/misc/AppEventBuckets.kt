package app.misc

import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.u_2

/** The waiting events of [token] in the SDK's collection of waiting events (com.facebook.appevents.i_2.a). */
fun Any?.bucketFor(token: AccessTokenAppIdPair): u_2? = u_2(this, token)

/** The waiting events of each access token and application id in the SDK's collection. */
val Any?.buckets: Map<AccessTokenAppIdPair, u_2>
    get() = app.events.AppEventStores.keys(this).associateWith { u_2(this, it) }
