/*
 * Receives Firebase Cloud Messaging callbacks and forwards each message or new token to a
 * MessagingHelper resolved through Koin. Each forward runs in its own coroutine on a background
 * scope. That scope is cancelled when the service is destroyed.
 */
package com.example.wallpaper.presentation.service

import android.annotation.SuppressLint
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService(), KoinComponent {
    /**
     * The SupervisorJob keeps one failed handler from cancelling the scope and later launches.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * The helper is resolved on first use inside a coroutine, not when the service is constructed.
     */
    private val lazyMessageHelper = inject<MessagingHelper>()

    override fun onMessageReceived(message: RemoteMessage) {
        scope.launch {
            lazyMessageHelper.value.onMessageReceived(message)
        }
    }

    override fun onNewToken(token: String) {
        scope.launch {
            lazyMessageHelper.value.onNewToken(token)
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
