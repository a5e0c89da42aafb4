package keys

import java.util.UUID

/** Makes a new random key, remembered across configuration changes by the caller (kind 10: a banner's view model key). */
class SaveableKeyFactory(private val kind: Int) : () -> String {
    override fun invoke(): String = UUID.randomUUID().toString()
}
