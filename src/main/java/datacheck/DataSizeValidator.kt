package datacheck

import androidx.work.Data
import validation.InputDataValidator

/** Checks that a work request's input fits WorkManager's size limit. */
object DataSizeValidator {
    @JvmStatic
    fun validate(data: Data) = InputDataValidator.validate(data)
}
