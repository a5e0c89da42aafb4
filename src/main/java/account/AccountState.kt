package account

/** The state of an account panel. */
class AccountState
