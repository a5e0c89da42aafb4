package h9

/**
 * A statement's SQL (c) and its bound arguments, by position from 1: e holds each position's kind
 * (1 long, 2 double, 3 string, 4 blob, 5 null) and f to i the values of those kinds.
 */
class d_2(@JvmField val c: String, argCount: Int) {
    @JvmField
    var e: IntArray = IntArray(argCount + 1)

    @JvmField
    var f: LongArray = LongArray(argCount + 1)

    @JvmField
    var g: DoubleArray = DoubleArray(argCount + 1)

    @JvmField
    var h: Array<String?> = arrayOfNulls(argCount + 1)

    @JvmField
    var i: Array<ByteArray?> = arrayOfNulls(argCount + 1)
}
