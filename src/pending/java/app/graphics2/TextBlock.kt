/*
 * A named group of vector nodes with rotation, origin, scale and shift values, attributes and
 * child nodes. equals and hashCode cover every field, children included, so comparing or hashing a
 * block walks its whole subtree. Iterating a block yields its children through a read-only
 * CompositeIterator.
 */
package app.graphics2

import hashing.HashMixer
import util.Helpers

class TextBlock(
    val name: String,
    val angle: Float,
    val originX: Float,
    val originY: Float,
    val factorX: Float,
    val factorY: Float,
    val shiftX: Float,
    val shiftY: Float,
    val attributes: List<*>,
    children: ArrayList<Any?>
) : VectorNode(), Iterable<Any?> {
    /**
     * The passed ArrayList itself is stored behind a read-only List type, not copied, so later
     * changes a caller makes to that list show through here.
     */
    val children: List<Any?> = children

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is TextBlock) {
            if (name != other.name) {
                return false
            }
            // The floats are compared with ==, so a NaN in any of them makes two separate blocks
            // unequal even when every field matches, and 0.0f equals -0.0f.
            if (angle == other.angle && originX == other.originX && originY == other.originY
                && factorX == other.factorX && factorY == other.factorY
                && shiftX == other.shiftX && shiftY == other.shiftY
            ) {
                if (attributes != other.attributes) {
                    return false
                }
                if (children != other.children) {
                    return false
                }
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // The hash starts from the name's hash times 31, folds in the seven floats in declaration
        // order and then the attributes, and adds the children's hash last with no final multiply.
        val base = name.hashCode() * 31
        val withAngle = HashMixer.mixFloat(angle, base, 31)
        val withOriginX = HashMixer.mixFloat(originX, withAngle, 31)
        val withOriginY = HashMixer.mixFloat(originY, withOriginX, 31)
        val withFactorX = HashMixer.mixFloat(factorX, withOriginY, 31)
        val withFactorY = HashMixer.mixFloat(factorY, withFactorX, 31)
        val withShiftX = HashMixer.mixFloat(shiftX, withFactorY, 31)
        val withAttributes = Helpers.mixList(HashMixer.mixFloat(shiftY, withShiftX, 31), 31, attributes)
        return children.hashCode() + withAttributes
    }

    /**
     * Iteration covers only the children, and the iterator rejects remove.
     */
    override fun iterator(): Iterator<Any?> = CompositeIterator(this)
}
