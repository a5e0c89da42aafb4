/*
 * Holds a session identifier, compared by value as a data class.
 */
package dependency

data class SessionDetails (val sessionId: String)
