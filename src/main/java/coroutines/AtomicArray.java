/*
 * Growable array of object slots backed by an AtomicReferenceArray, which is swapped through a
 * volatile field. Reads beyond the end return null instead of failing. Writes beyond the end copy
 * into a larger array before publishing it.
 */
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AtomicArray {
    private volatile AtomicReferenceArray<Object> array;

    public AtomicArray(int size) {
        this.array = new AtomicReferenceArray<Object>(size);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> ref = this.array;
        // A negative index passes this check and then throws from AtomicReferenceArray.get.
        return index < ref.length() ? ref.get(index) : null;
    }

    public final void put(int index, Object value) {
        AtomicReferenceArray<Object> ref = this.array;
        int oldSize = ref.length();

        if (index < oldSize) {
            ref.set(index, (Object) value);
        } else {
            // Grows to at least double: from 4 slots, put(5, v) makes 8 and put(9, v) makes 10;
            // from 0 slots the new size is index + 1.
            int newSize = oldSize * 2;
            int minRequired = index + 1;
            if (minRequired > newSize) {
                newSize = minRequired;
            }

            AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<Object>(newSize);
            for (int i = 0; i < oldSize; i++) {
                newArray.set(i, ref.get(i));
            }

            ref = newArray;
            ref.set(index, (Object) value);
            // The volatile write comes after the copy and the new value are in place, so readers
            // of the field see a filled array.
            this.array = ref;
        }
    }
}
