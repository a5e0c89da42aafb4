/*
 * Holds a 3x3 matrix of doubles in a row-major array, with indexed get and set, transposition and
 * value-based equality.
 */
package app.math

class Matrix3(
    m00: Double, m02: Double, m11: Double, m12: Double, m20: Double, m21: Double, m22: Double
) {
    /**
     * The index is row * 3 + col, so m12 sits at 5; positions (0,1) and (1,0) start at 0.0 because
     * the constructor has no parameters for them.
     */
    val values: DoubleArray = doubleArrayOf(
        m00,
        0.0,
        m02,
        0.0,
        m11,
        m12,
        m20,
        m21,
        m22
    )

    operator fun get(row: Int, col: Int): Double {
        require(row in 0..2 && col in 0..2) { "row/column out of range: $row:$col" }
        return values[row * 3 + col]
    }

    operator fun set(row: Int, col: Int, value: Double) {
        require(row in 0..2 && col in 0..2) { "row/column out of range: $row:$col" }
        values[row * 3 + col] = value
    }

    /**
     * Builds a zero matrix and copies entry (col,row) into (row,col), so the result's (0,2) is
     * this matrix's m20; this matrix is left unchanged.
     */
    fun transpose(): Matrix3 {
        val matrix = Matrix3(0.0, 0.0, 0.0, 0.0, 0.0, 0.0,0.0 )
        for (row in 0..2) {
            for (col in 0..2) {
                matrix[row, col] = get(col, row)
            }
        }
        return matrix
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Matrix3) return false
        if (!values.contentEquals(other.values)) return false
        return true
    }

    override fun hashCode(): Int {
        return values.contentHashCode()
    }

    override fun toString(): String {
        return "Matrix(mx=${values.contentToString()})"
    }
}
