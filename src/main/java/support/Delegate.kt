package support

/** The implementation a holder of role 13 wraps. */
interface Delegate
