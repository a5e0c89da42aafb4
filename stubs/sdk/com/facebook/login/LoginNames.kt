// Stand-in for the Facebook Login SDK (com.facebook.login.*), a sign-in service the build does not
// have: the minified names under which the code reaches its login client, request, result and
// method handlers. Only the members the code calls; no login is made here.
package com.facebook.login

import android.content.Intent
import com.facebook.AccessToken

/** A login request. */
open class n_2

/**
 * The outcome of a login request: [code] 1 success, 2 cancel, 3 error (with [errorMessage] and
 * [errorCode]).
 */
class o_2(
    @JvmField val request: n_2?,
    @JvmField val code: Int,
    @JvmField val token: AccessToken?,
    @JvmField val errorMessage: String?,
    @JvmField val errorCode: String?,
)

/** The login client: [h] the pending request, [g] completes it, [m] takes an activity result. */
interface LoginClient {
    val h: n_2?

    fun g(outcome: o_2)

    fun m(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}

/** A login method handler of a login client. */
abstract class t_2 {
    /** The client this handler works for. */
    abstract fun h(): LoginClient
}

/** A login method handler that completes a request with the login data of [p]'s bundle. */
abstract class k_2 : t_2() {
    abstract fun p(request: n_2, values: android.os.Bundle)
}

/** The login screen: [b] is its login client. */
interface q_2 {
    fun b(): LoginClient
}

/** A login dialog whose [h] dismisses it. */
interface h_2 {
    fun h()
}
