package app.navigation

/** The navigator a wallpaper screen hands its effects to (see [navigation.Navigator]). */
typealias WallpaperNavigator = navigation.Navigator

/** The navigator of the user gallery screen. */
typealias WallpaperRouter = navigation.Navigator

/** The compose navigator of the navigation host, which shows the back stack entries. */
typealias NavState = androidx.navigation.compose.ComposeNavigator
