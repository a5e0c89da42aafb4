package ads.holder

/** Holds the ad network's handler of a loaded splash ad; [kind] is the network's holder kind. */
class SplashHolder(@JvmField val kind: Int) {
    @JvmField
    var handler: Any? = null
}
