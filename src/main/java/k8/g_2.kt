package k8

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** The builder of a navigation argument (navigation's NavArgumentBuilder), as the compiled callers use it. */
typealias g_2 = NavArgumentBuilder

/** Sets the argument's type. */
fun NavArgumentBuilder.a(type: NavType<*>) {
    this.type = type
}

/** The argument's settings: [a] nullable, [d] its default value, [b] whether it has one. */
val NavArgumentBuilder.a: ArgumentSettings
    get() = ArgumentSettings(this)

/** The settings of the argument [builder] builds, under the names the compiled callers use. */
class ArgumentSettings(private val builder: NavArgumentBuilder) {
    /** Whether the argument may be null. */
    var a: Boolean
        get() = builder.nullable
        set(value) {
            builder.nullable = value
        }

    /** The argument's default value. */
    var d: Any?
        get() = builder.defaultValue
        set(value) {
            builder.defaultValue = value
        }

    /** Whether the argument has a default value ([d], null unless set). */
    var b: Boolean
        get() = builder.build().isDefaultValuePresent
        set(value) {
            if (value) builder.defaultValue = builder.defaultValue
        }
}
