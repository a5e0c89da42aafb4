package sessions

import android.util.Log
import androidx.datastore.core.DataStore
import app.color.ServiceBridge
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.TransportFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import com.google.firebase.inject.Provider
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The identity of one app session: its id, the first id of the install, and its index. */
data class SessionDetails(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val sessionStartTimestampUs: Long,
)

/** The stored session: its details and when the app went to the background, if it did. */
data class SessionData(val sessionDetails: SessionDetails, val backgroundTime: Long? = null)

/** The event sent when a session starts. */
data class SessionEvent(val eventType: String, val sessionData: SessionDetails, val applicationId: String)

/** Encodes a [SessionEvent] as JSON for the transport. */
object SessionEncoding {
    @JvmField
    val ENCODER: DataEncoder = JsonDataEncoderBuilder()
        .registerEncoder(SessionEvent::class.java, ObjectEncoder<SessionEvent> { event, ctx ->
            ctx.add("event_type", event.eventType)
            ctx.add("session_id", event.sessionData.sessionId)
            ctx.add("first_session_id", event.sessionData.firstSessionId)
            ctx.add("session_index", event.sessionData.sessionIndex)
            ctx.add("event_timestamp_us", event.sessionData.sessionStartTimestampUs)
            ctx.add("application_id", event.applicationId)
        })
        .ignoreNullValues(true)
        .build()
}

/** Where a session id came from. */
enum class SessionSource { DATA_STORE, FALLBACK }

/** Session settings read from the remote config and its cache. */
data class SessionConfigs(
    val sessionsEnabled: Boolean?,
    val sessionSamplingRate: Double?,
    val sessionTimeoutSeconds: Int?,
    val cacheDurationSeconds: Int?,
    val cacheUpdatedTime: Long?,
) {
    companion object {
        /** Nothing known: every setting falls back to its local value. */
        @JvmField
        val defaults = SessionConfigs(null, null, null, null, null)
    }
}

/** One source of the sessions settings. */
interface SessionSettingsSource {
    val sessionEnabled: Boolean?
    suspend fun updateSettings() {}
}

/** The local overrides and the remote settings of the sessions SDK. */
class SessionsSettings(
    @JvmField val localOverrides: SessionSettingsSource,
    @JvmField val remote: SessionSettingsSource,
) {
    suspend fun updateSettings() {
        localOverrides.updateSettings()
        remote.updateSettings()
    }
}

/** What starts the sessions SDK for [firebaseApp] once its [settings] allow. */
class SessionsStarter(@JvmField val firebaseApp: FirebaseApp, @JvmField val settings: SessionsSettings)

/** Makes the details of each new session from the one before. */
class SessionGenerator(private val clock: () -> Long = { System.currentTimeMillis() * 1000 }) {
    fun generateNext(previous: SessionDetails?): SessionDetails {
        val id = UUID.randomUUID().toString().replace("-", "").lowercase()
        return SessionDetails(
            sessionId = id,
            firstSessionId = previous?.firstSessionId ?: id,
            sessionIndex = if (previous == null) 0 else previous.sessionIndex + 1,
            sessionStartTimestampUs = clock(),
        )
    }
}

/** Sends session events through the data transport, encoded by [ServiceBridge] type 4. */
class SessionsModule(private val transportFactory: Provider<TransportFactory>) {
    @Suppress("UNCHECKED_CAST")
    fun log(event: SessionEvent) {
        val transformer = ServiceBridge(this) as com.google.android.datatransport.Transformer<SessionEvent, ByteArray>
        transportFactory.get()
            .getTransport("FIREBASE_APPQUALITY_SESSION", SessionEvent::class.java, Encoding.of("json"), transformer)
            .send(Event.ofData(event))
    }
}

/** Publishes each new session on its [backgroundDispatcher]. */
class SessionPublisher(
    @JvmField val backgroundDispatcher: CoroutineContext,
    private val applicationId: String,
    private val module: SessionsModule?,
) {
    fun publish(details: SessionDetails) {
        val event = SessionEvent("SESSION_START", details, applicationId)
        try {
            module?.log(event)
        } catch (e: RuntimeException) {
            Log.e("FirebaseSessions", "Error logging Session Start event to DataTransport: ", e)
        }
    }
}

/** Publishes [details] with [publisher]; the block run by launch. */
class PublishBlock(
    private val publisher: SessionPublisher,
    private val details: SessionDetails,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        publisher.publish(details)
    }
}

/** Keeps the current session and starts a new one when the app comes back after the timeout. */
class SessionManager(
    @JvmField val dataStore: DataStore<SessionData>,
    @JvmField val generator: SessionGenerator,
    @JvmField val publisher: SessionPublisher,
    private val timeoutMillis: Long = 30L * 60 * 1000,
    private val now: () -> Long = { System.currentTimeMillis() },
) {
    @JvmField
    var currentSession: SessionData? = null

    @JvmField
    var sessionId: String? = null

    @JvmField
    var source: SessionSource? = null

    /** Whether the app was in the background longer than the timeout. */
    fun isExpired(data: SessionData): Boolean {
        val background = data.backgroundTime ?: return false
        return now() - background > timeoutMillis
    }

    fun backgroundTime(): Long = now()

    companion object {
        @JvmStatic
        fun updateSessionId(manager: SessionManager, id: String, source: SessionSource) {
            manager.sessionId = id
            manager.source = source
        }
    }
}

/**
 * The data store update of [manager]: kind 0 marks the app as gone to the background, kind 1 as
 * come back, which starts and publishes a new session if the old one expired.
 */
class SessionUpdateBlock(
    private val manager: SessionManager,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (SessionData) -> SessionData {
    override suspend fun invoke(data: SessionData): SessionData {
        val next = when (kind) {
            0 -> data.copy(backgroundTime = manager.backgroundTime())
            else -> if (manager.isExpired(data)) {
                val details = manager.generator.generateNext(data.sessionDetails)
                manager.publisher.publish(details)
                data.copy(sessionDetails = details, backgroundTime = null)
            } else {
                data.copy(backgroundTime = null)
            }
        }
        manager.currentSession = next
        SessionManager.updateSessionId(manager, next.sessionDetails.sessionId, SessionSource.DATA_STORE)
        return next
    }
}
