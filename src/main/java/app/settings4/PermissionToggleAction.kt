package app.settings4

import android.Manifest
import android.content.Context
import app.backpress.i_2
import app.settings5.SetAppToolbarState
import app.settings5.SetPushNotificationsState
import p1.z0_2
import usecase.RequestNotificationPermissionUseCase

/**
 * The switch of a settings row that needs the notification permission: [kind] 1 the push
 * notifications, 0 the notification bar (toolbar). Switching on without the permission (Android 13
 * and later) asks for it through [permissionLauncher]; the change goes to [listener] either way.
 */
class PermissionToggleAction(
    private val context: Context,
    private val permissionLauncher: i_2,
    private val listener: (Any?) -> Unit,
    private val toolbarEnabled: z0_2,
    @Suppress("UNUSED_PARAMETER") heavyWallpapersEnabled: z0_2,
    private val kind: Int,
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        if (checked && RequestNotificationPermissionUseCase().isPermissionRequired(context)) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        if (kind == 1) {
            listener(SetPushNotificationsState(checked))
        } else {
            toolbarEnabled.value = checked
            listener(SetAppToolbarState(checked))
        }
    }
}
