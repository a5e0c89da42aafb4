/*
 * Mutable pair of a byte array and an int size, kept by @Keep; the array is stored and returned as
 * the same reference, and size is set on its own, unchecked against the array length.
 */
package wallpapers.fluid;

import androidx.annotation.Keep;

@Keep
public final class ByteArrayWithSize {
    public static final int $stable = 8;
    private byte[] Data;
    private int Size;
    public ByteArrayWithSize(byte[] data, int size) {
        this.Data = data;
        this.Size = size;
    }
    public final byte[] getData() {
        return this.Data;
    }
    public final int getSize() {
        return this.Size;
    }
    public final void setData(byte[] data) {
        this.Data = data;
    }
    public final void setSize(int size) {
        this.Size = size;
    }
}
