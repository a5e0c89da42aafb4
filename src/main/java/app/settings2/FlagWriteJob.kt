package app.settings2

import app.picker.ProtoUpdateLambda

internal class FlagWriteJob(private val holder: PreferencesRepository, private val enabled: Boolean) {

    // kind selects which flag of the stored settings the update writes
    suspend fun write(kind: Int) {
        // DataStore applies updates one at a time; this suspends until the new settings are
        // written.
        holder.dataStore.updateData(
            ProtoUpdateLambda(enabled, null, kind)
        )
    }

}
