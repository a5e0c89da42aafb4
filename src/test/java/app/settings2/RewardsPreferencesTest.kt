package app.settings2

import androidx.datastore.core.DataStore
import app.prefs.AppSettings
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
        // Premium's end, as the purchase stores it, is what an offline start reads back.
        val end = Instant.fromEpochSeconds(2_000_000_000, 250_000_000)
        runBlocking { repository.setPremiumExpiration(end) }
        assertEquals(end, runBlocking { repository.purchaseSettings.first().premiumEndTime })
        // A time without a zone is the device's local time; text that is no time reads as none.
        val local = "2030-01-02T03:04:05"
        assertEquals(LocalDateTime.parse(local).toInstant(TimeZone.currentSystemDefault()), PreferencesRepository.parseDateTime(repository, local))
        assertNull(PreferencesRepository.parseDateTime(repository, ""))
        assertNull(PreferencesRepository.parseDateTime(repository, "tomorrow"))
        // With none stored, premium reads as ended at the epoch.
        settings.value = AppSettings.getDefaultInstance()
        assertEquals(Instant.fromEpochSeconds(0), runBlocking { repository.purchaseSettings.first().premiumEndTime })
    }
}
