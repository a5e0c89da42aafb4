package wallpapers.fluid

import android.content.Context
import app.inputs.AdState
import app.inputs.BannerAdController
import app.inputs.BoolValue
import app.inputs.FloatValue
import app.inputs.IntValue
import app.inputs.UserImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The fluid wallpaper's settings: one value per [AdState] key, the user image and the reload
 * flags. [l] drives the in-app view, [m] the home-screen wallpaper, [n] its preview; [DEFAULT]
 * holds the defaults and is never changed.
 */
class Config {
    private val values: LinkedHashMap<AdState, BannerAdController> =
        AdState.entries.associateWithTo(LinkedHashMap()) { it.defaultValue() }

    @get:JvmName("userImageField")
    val userImage: UserImage = UserImage(this)

    @Volatile
    private var userImageReloadRequired = false

    @Volatile
    private var reloadRequired = false

    @Volatile
    private var reloadRequiredPreview = false

    /** Set when the user image changed, cleared once the renderer has taken it (see [takeJustChangedUserImage]). */
    @Volatile
    private var justChangedUserImage = false

    fun getUserImage(): UserImage = userImage

    fun getMap(): Map<AdState, BannerAdController> = values

    private fun keyOf(key: Enum<*>): AdState = key as? AdState ?: AdState.valueOf(key.name)

    fun getBool(key: Enum<*>): Boolean = (values[keyOf(key)] as BoolValue).value

    fun getInt(key: Enum<*>): Int = (values[keyOf(key)] as IntValue).value

    fun getFloat(key: Enum<*>): Float = (values[keyOf(key)] as FloatValue).value

    fun setBool(key: Enum<*>, value: Boolean) {
        val k = keyOf(key)
        val holder = values[k] as BoolValue
        if (holder.value != value && k.name.startsWith("USER_IMAGE")) userImageReloadRequired = true
        holder.value = value
    }

    fun setInt(key: Enum<*>, value: Int) {
        val k = keyOf(key)
        val holder = values[k] as IntValue
        if (holder.value != value && k.name.startsWith("USER_IMAGE")) userImageReloadRequired = true
        holder.value = value
    }

    fun setFloat(key: Enum<*>, value: Float) {
        val holder = values[keyOf(key)] as FloatValue
        holder.value = value.coerceIn(holder.min, holder.max)
    }

    fun getUserImageReloadRequired(): Boolean = userImageReloadRequired

    fun getReloadRequired(): Boolean = reloadRequired

    fun setReloadRequired(required: Boolean) {
        reloadRequired = required
    }

    fun getReloadRequiredPreview(): Boolean = reloadRequiredPreview

    fun setReloadRequiredPreview(required: Boolean) {
        reloadRequiredPreview = required
    }

    /** The user image was just replaced: the renderer reloads it with the next config it gets. */
    fun markJustChangedUserImage() {
        justChangedUserImage = true
    }

    /** Whether the user image changed since the last call; clears the mark. */
    fun takeJustChangedUserImage(): Boolean {
        val changed = justChangedUserImage
        justChangedUserImage = false
        return changed
    }

    /** Decodes the user image the config names (off the main thread) and marks it changed. */
    suspend fun loadUserImage(context: Context) {
        val bitmap = withContext(Dispatchers.IO) {
            UserImage.decodeUserImage(userImage, context, this@Config, MAX_USER_IMAGE_SIZE)
        }
        userImage.bitmap?.takeIf { it !== bitmap && !it.isRecycled }?.recycle()
        userImage.bitmap = bitmap
        userImage.originalBitmap = bitmap
        userImage.wasPortrait = context.resources.configuration.orientation ==
            android.content.res.Configuration.ORIENTATION_PORTRAIT
        userImageReloadRequired = false
        markJustChangedUserImage()
    }

    /** Copies every value of [other] into this config and asks both surfaces to clear. */
    fun setFrom(other: Config) {
        for ((key, value) in other.values) {
            when (value) {
                is BoolValue -> setBool(key, value.value)
                is IntValue -> setInt(key, value.value)
                is FloatValue -> setFloat(key, value.value)
            }
        }
        reloadRequired = true
        reloadRequiredPreview = true
    }

    override fun equals(other: Any?): Boolean = other is Config && other.values == values

    override fun hashCode(): Int = values.hashCode()

    companion object {
        /** Longest side a decoded user image keeps. */
        const val MAX_USER_IMAGE_SIZE = 1024

        @JvmField
        val DEFAULT = Config()

        @JvmField
        val l = Config()

        @JvmField
        val m = Config()

        @JvmField
        val n = Config()
    }
}
