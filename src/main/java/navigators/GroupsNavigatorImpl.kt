package navigators

/** Navigates from the groups screen (back, search, a group, a group's wallpapers). */
class GroupsNavigatorImpl(@JvmField val navigation: AppNavigation)
