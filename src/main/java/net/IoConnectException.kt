/*
 * A connection failure that carries an optional IOException as its cause.
 */
package net

import java.io.IOException
import java.net.ConnectException

class IoConnectException(message: String, override val cause: IOException?) : ConnectException(message)
