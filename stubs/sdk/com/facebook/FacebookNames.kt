// Stand-ins for the minified names under which the code calls the Facebook SDK's core classes
// (com.facebook.*): each hands on to the real facebook-core class of the build (the library is
// served; only these names are missing from it).
package com.facebook

import android.content.Context
import java.util.concurrent.Executor

/** The real [GraphRequest]. */
typealias c0_2 = GraphRequest

/** The real [GraphRequestBatch]. */
typealias e0_2 = GraphRequestBatch

/** The real [GraphRequestAsyncTask]. */
typealias d0_2 = GraphRequestAsyncTask

/** The real [AccessToken]. */
typealias b_2 = AccessToken

/** [FacebookSdk]'s application context, application id, executor and login request code. */
object s_2 {
    @JvmStatic
    fun a(): Context = FacebookSdk.getApplicationContext()

    @JvmStatic
    fun b(): String = FacebookSdk.getApplicationId()

    @JvmStatic
    fun c(): Executor = FacebookSdk.getExecutor()

    /** The request code of the login activity result. */
    @JvmStatic
    val i: Int
        get() = FacebookSdk.getCallbackRequestCodeOffset()
}

/** The real [HttpMethod] values. */
object g0_2 {
    @JvmField
    val GET: HttpMethod = HttpMethod.GET

    @JvmField
    val POST: HttpMethod = HttpMethod.POST
}

/** The real [LoggingBehavior] values. */
object h0_2 {
    @JvmField
    val APP_EVENTS: LoggingBehavior = LoggingBehavior.APP_EVENTS
}

/** The user settings of the SDK: whether app events are logged automatically. */
object m0_2 {
    @JvmStatic
    fun c(): Boolean = FacebookSdk.getAutoLogAppEventsEnabled()
}
