package app.coroutines

/**
 * The state SessionSuspendLambda kind 0 tests: every state but [START] passes. No caller of this
 * version builds kind 0, and the other states are not known here.
 */
enum class AccountState {
    START,
}
