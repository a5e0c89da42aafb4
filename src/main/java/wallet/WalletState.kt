package wallet

/** The state of a wallet panel. */
class WalletState
