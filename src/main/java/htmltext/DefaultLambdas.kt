package htmltext

import functions.OneArgFunction

/** The default callbacks of the HTML text composables. */
object DefaultLambdas {
    /** The default text layout callback: the layout result is not needed. */
    @JvmField
    val ignoreLayout: OneArgFunction = object : OneArgFunction {
        override fun invoke(layout: Any?): Any? = Unit
    }
}
