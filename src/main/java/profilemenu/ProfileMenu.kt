package profilemenu

/** The menu of a profile screen. */
class ProfileMenu
