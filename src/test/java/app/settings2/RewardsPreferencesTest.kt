package app.settings2

import androidx.datastore.core.DataStore
import app.prefs.AppSettings
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** How the settings store reads back the times it keeps as text (premium's end, the rewards' notification times). */
@OptIn(ExperimentalTime::class)
class RewardsPreferencesTest {
    private val settings = MutableStateFlow(AppSettings.getDefaultInstance())
    private val repository = PreferencesRepository(object : DataStore<AppSettings> {
        override val data = settings
        override suspend fun updateData(transform: suspend (t: AppSettings) -> AppSettings) =
            transform(settings.value).also { settings.value = it }
    })

    @Test
    fun aStoredTimeReadsBackALocalOneInTheDeviceZoneAndAnUnreadableOneAsNone() {
        // A time without a zone is the device's local time; text that is no time reads as none.
        val local = "2030-01-02T03:04:05"
        assertEquals(LocalDateTime.parse(local).toInstant(TimeZone.currentSystemDefault()), PreferencesRepository.parseDateTime(repository, local))
        assertNull(PreferencesRepository.parseDateTime(repository, ""))
        assertNull(PreferencesRepository.parseDateTime(repository, "tomorrow"))
    }
}
