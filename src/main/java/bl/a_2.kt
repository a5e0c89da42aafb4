package bl

import androidx.navigation.NavType

/** Navigation's argument types, under the names the compiled callers use. */
object a_2 {
    /** A Boolean argument. */
    @JvmField
    val m: NavType<Boolean> = NavType.BoolType

    /** A String argument. */
    @JvmField
    val n: NavType<String?> = NavType.StringType
}
