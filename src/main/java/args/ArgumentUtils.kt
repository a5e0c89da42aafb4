package args

import androidx.navigation.NavArgument

/** Checks for navigation arguments. */
object ArgumentUtils {
    /**
     * The names of the required arguments (not nullable, no default value) that [isMissing] reports
     * as missing.
     */
    @JvmStatic
    fun missingRequired(arguments: Map<String, NavArgument>, isMissing: (String) -> Boolean): List<String> =
        arguments.filterValues { !it.isNullable && !it.isDefaultValuePresent }.keys.filter(isMissing)
}
