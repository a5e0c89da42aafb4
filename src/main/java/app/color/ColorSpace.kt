/*
 * Base type for a color space defined by a non-empty name, a packed model value and an id from -1
 * to 63. Subclasses supply the component ranges and the conversions to and from XYZ. This class
 * builds equality, hashing and a fixed text form from those three values.
 */
package app.color

import hashing.HashUtils

abstract class ColorSpace(
    val name: String,
    @JvmField public val model: Long,
    public val id: Int
) {

    init {
        require(name.isNotEmpty()) { "The name of a color space cannot be null and must contain at least 1 character" }
        // Both checks run at construction, so a subclass instance with an empty name or an id such
        // as 64 throws IllegalArgumentException and is never created.
        require(id >= -1 && id <= 63) { "The id must be between -1 and 63" }
    }

    @Suppress("unused")
    abstract fun getMinValue(component: Int): Float

    @Suppress("unused")
    abstract fun getMaxValue(component: Int): Float

    @Suppress("unused")
    abstract fun toXyz(r: Float, g: Float, b: Float): Long

    @Suppress("unused")
    abstract fun fromXyz(x: Float, y: Float, z: Float): Float

    abstract fun convert(r: Float, g: Float, b: Float, a: Float, destination: ColorSpace): Long

    open fun isRgb(): Boolean = false

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            // Requires the exact same runtime class, so two different subclasses with equal name,
            // id and model are still unequal.
            other == null || this::class != other::class -> return false
        }
        val colorSpace = other as ColorSpace
        return when {
            this.id != colorSpace.id -> false
            // Models are compared through ColorUtils.modelsEqual rather than with ==, and only
            // after id and name match.
            this.name != colorSpace.name -> false
            else -> ColorUtils.modelsEqual(this.model, colorSpace.model)
        }
    }

    override fun hashCode(): Int {
        var result = name.hashCode() * 31
        result = HashUtils.combine(result, 31, model)
        return result + id
    }

    /**
     * Final, so every subclass keeps this name, id and model text form.
     */
    final override fun toString(): String {
        return "${this.name} (id=${this.id}, model=${ColorUtils.modelToString(this.model)})"
    }
}
