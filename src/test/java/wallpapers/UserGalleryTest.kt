package wallpapers

import android.Manifest
import android.content.pm.PackageManager
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import app.permission.MediaPermissionChecker
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerTest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The user gallery with access to picked photos only (a class of its own: a user-gallery test leaves
 * state behind that the next test of the same class would meet).
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class UserGalleryTest : ContentServerTest() {
    @Test
    fun withAccessToPickedPhotosOnlyTheUserGalleryAsksAgainForAllOfThem() {
        Robolectric.setupContentProvider(HomeScreensTest.DevicePhotos::class.java, MediaStore.AUTHORITY)
        val activity = AppHost.launch(server.url)
        AppHost.tap(activity) { it == "Set your own photo as wallpaper" }
        AppHost.answerDialog(activity, "Access to your photos", button = "Allow")
        AppHost.tap(activity) { it == "Allow" }
        // The user allows only the photos they pick: the gallery keeps a note whose button asks again.
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) {
                if (request.requestedPermissions[it] == Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) PackageManager.PERMISSION_GRANTED
                else PackageManager.PERMISSION_DENIED
            })
        AppHost.runUntil(activity) { "Allow access on the next screen to continue." !in it }
        AppHost.shows(activity, "Your gallery", "Access to your photos", "Allow", name = "user-gallery-partial")
        AppHost.tap(activity) { it == "Allow" }
        assertNotSame(request, shadowOf(activity).lastRequestedPermission)
        assertArrayEquals(MediaPermissionChecker.requiredPermissions, shadowOf(activity).lastRequestedPermission.requestedPermissions)
        // The picked photos are listed all the same.
        AppHost.tapNode(activity) { SemanticsActions.OnClick in it.config && it.size.height > it.size.width && it.size.width > 100 }
        AppHost.shows(activity, "Set wallpaper", name = "user-gallery-partial-preview")
    }
}
