package home

// Fixed events the home menu sends to its callback.

data object HomeSearchClick

data object HomeSettingsClick

data object HomeFavoritesClick

data object HomePremiumClick

data object HomeProfileClick

data object HomeCategoriesClick

data object HomeCollectionsClick

data object HomeRefresh

data object AllLiveClick

data object AllDynamicClick
