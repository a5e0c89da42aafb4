/*
 * Walks the packed metadata of a hash table and emits, in slot order, the keys, the values or
 * key-value entries of its occupied slots to the given scope. Each function reads the metadata
 * array alongside its parallel key or value arrays, and a slot index found by the metadata scan
 * addresses those arrays directly.
 */
package iteration

import collection.CacheRepository
import collection.MapEntry
import collection.TableHolder
import sequence.LoggingService

// Each function walks the metadata groups (8 slot bytes per long) and emits the occupied slots in order.
// A metadata byte below 0x80 marks an occupied slot; the last group is scanned one slot short.

suspend fun SearchRepository.emitElements(scope: LoggingService<Any?>) {
    val map = table
    val keys = map.elements
    val metadata = map.metadata
    // Only size minus 1 words are scanned, so a metadata array of one long gives lastWord -1 and
    // emits nothing.
    val lastWord = metadata.size - 2
    for (word in 0..lastWord) {
        var group = metadata[word]
        // The group is skipped only when all eight bytes match the mask pattern, which no occupied
        // byte can do since its top bit is clear.
        if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
            // With lastWord 1, word 0 gives (-1).inv() = 0 and count 8, while word 1 gives 0.inv()
            // = -1, whose top bit yields count 7.
            val count = 8 - ((word - lastWord).inv() ushr 31)
            for (bit in 0 until count) {
                // Shifting the group right by 8 after each slot keeps the current slot's byte in
                // the low 8 bits.
                if ((group and 0xFFL) < 128L) {
                    val slot = (word shl 3) + bit
                    scope.emit(keys[slot])
                }
                group = group shr 8
            }
            // Only the last word has a count below 8, so the scan ends there.
            if (count != 8) return
        }
    }
}

suspend fun CacheRepository.emitEntries(scope: LoggingService<Any?>) {
    val metadata = cache.metadata
    val lastWord = metadata.size - 2
    for (word in 0..lastWord) {
        var group = metadata[word]
        if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
            val count = 8 - ((word - lastWord).inv() ushr 31)
            for (bit in 0 until count) {
                if ((group and 0xFFL) < 128L) {
                    val slot = (word shl 3) + bit
                    val map = cache
                    // The entry is rebuilt from the keys and values arrays at the same slot.
                    scope.emit(MapEntry(0, map.keys[slot], map.values[slot]))
                }
                group = group shr 8
            }
            if (count != 8) return
        }
    }
}

suspend fun CacheRepository.emitKeys(scope: LoggingService<Any?>) {
    val map = cache
    val keys = map.keys
    val metadata = map.metadata
    val lastWord = metadata.size - 2
    for (word in 0..lastWord) {
        var group = metadata[word]
        if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
            val count = 8 - ((word - lastWord).inv() ushr 31)
            for (bit in 0 until count) {
                if ((group and 0xFFL) < 128L) {
                    val slot = (word shl 3) + bit
                    scope.emit(keys[slot])
                }
                group = group shr 8
            }
            if (count != 8) return
        }
    }
}

suspend fun TableHolder.emitValues(scope: LoggingService<Any?>) {
    val map = stringTable
    val values = map.values
    val metadata = map.metadata
    val lastWord = metadata.size - 2
    for (word in 0..lastWord) {
        var group = metadata[word]
        if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
            val count = 8 - ((word - lastWord).inv() ushr 31)
            for (bit in 0 until count) {
                if ((group and 0xFFL) < 128L) {
                    val slot = (word shl 3) + bit
                    // The values array is indexed by the same slot numbers as the metadata bytes.
                    scope.emit(values[slot])
                }
                group = group shr 8
            }
            if (count != 8) return
        }
    }
}
