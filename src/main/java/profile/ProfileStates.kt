package profile

/** The state of a profile screen. */
class ProfileState

/** The actions a profile screen offers. */
class ProfileActions
