package app.ads.nav

import androidx.navigation.NavType

/** The navigation argument types the destinations read and write their arguments with. */
object NavTypes {
    @JvmField
    val stringType: NavType<String?> = NavType.StringType

    @JvmField
    val boolType: NavType<Boolean> = NavType.BoolType

    @JvmField
    val intType: NavType<Int> = NavType.IntType
}

typealias NavArgsReader = NavTypes
