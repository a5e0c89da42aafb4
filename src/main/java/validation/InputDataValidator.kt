package validation

import androidx.work.Data

/** Checks a work request's input before it is enqueued. */
object InputDataValidator {
    /**
     * Serializes the data once, which throws IllegalStateException when it is larger than
     * WorkManager's limit of Data.MAX_DATA_BYTES.
     */
    @JvmStatic
    fun validate(data: Data) {
        data.toByteArray()
    }
}
