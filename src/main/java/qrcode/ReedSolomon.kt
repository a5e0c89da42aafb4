package qrcode

/**
 * A Galois field GF(size) built from [primitive], with the exponent and logarithm tables its
 * arithmetic uses; [generatorBase] is the first power of the Reed-Solomon generator's roots.
 */
class GaloisField(primitive: Int, @JvmField val size: Int, @JvmField val generatorBase: Int) {
    @JvmField val expTable = IntArray(size)
    @JvmField val logTable = IntArray(size)

    init {
        var x = 1
        for (i in 0 until size) {
            expTable[i] = x
            x *= 2
            if (x >= size) {
                x = (x xor primitive) and (size - 1)
            }
        }
        for (i in 0 until size - 1) {
            logTable[expTable[i]] = i
        }
    }

    @JvmField val zero = FieldPolynomial(this, intArrayOf(0))

    fun multiply(a: Int, b: Int): Int =
        if (a == 0 || b == 0) 0 else expTable[(logTable[a] + logTable[b]) % (size - 1)]

    companion object {
        /** The field of QR codes: x^8 + x^4 + x^3 + x^2 + 1, roots from a^0. */
        @JvmField val QR_CODE_FIELD_256 = GaloisField(0x011D, 256, 0)
    }
}

/** A polynomial over [field], coefficients from the highest degree down, leading zeros dropped. */
class FieldPolynomial(@JvmField val field: GaloisField, coefficients: IntArray) {
    @JvmField val coefficients: IntArray = run {
        require(coefficients.isNotEmpty())
        val firstNonZero = coefficients.indexOfFirst { it != 0 }
        when {
            coefficients.size == 1 || firstNonZero == 0 -> coefficients
            firstNonZero == -1 -> intArrayOf(0)
            else -> coefficients.copyOfRange(firstNonZero, coefficients.size)
        }
    }

    fun degree(): Int = coefficients.size - 1

    /** Sum and difference are the same in GF(2^n): coefficient-wise XOR. */
    fun addOrSubtract(other: FieldPolynomial): FieldPolynomial {
        require(field == other.field) { "GenericGFPolys do not have same GenericGF field" }
        if (coefficients[0] == 0) return other
        if (other.coefficients[0] == 0) return this
        var smaller = coefficients
        var larger = other.coefficients
        if (smaller.size > larger.size) {
            smaller = larger.also { larger = smaller }
        }
        val sum = IntArray(larger.size)
        val lengthDiff = larger.size - smaller.size
        System.arraycopy(larger, 0, sum, 0, lengthDiff)
        for (i in lengthDiff until larger.size) {
            sum[i] = smaller[i - lengthDiff] xor larger[i]
        }
        return FieldPolynomial(field, sum)
    }
}
