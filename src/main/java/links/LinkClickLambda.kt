package links

/**
 * The click handler of a link of the links row, by [kind] (12 the privacy policy, 13 the terms):
 * each hands the tapped link on to [callback].
 */
class LinkClickLambda(private val callback: (Any?) -> Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(link: Any?): Any? = callback(link)
}
