package common

/**
 * State and checks shared by the SDK's crash shield: whether the shield is on, and the check run
 * on a batch of instrument reports before it is sent.
 */
object SdkHelpers {
    @JvmField
    @Volatile
    var shieldEnabled: Boolean = false

    /** A batch must hold at least one request and no null one. */
    @JvmStatic
    fun prepareBatch(batch: Collection<*>) {
        require(batch.isNotEmpty()) { "Container cannot be empty" }
        require(batch.none { it == null }) { "Container cannot contain null values" }
    }
}
