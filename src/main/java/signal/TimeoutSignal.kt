package signal

/** Tells a delayed callback that its waiting time has run out. */
data object TimeoutSignal
