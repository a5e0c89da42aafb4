package wallpapers

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.BaseColumns
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.compose.ui.semantics.SemanticsActions
import app.permission.MediaPermissionChecker
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerTest
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** What the home screen and its settings open: the device's photos, the language. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class HomeScreensTest : ContentServerTest() {
    /** The device's media store, holding one photo. */
    class DevicePhotos : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(BaseColumns._ID, MediaStore.MediaColumns.MIME_TYPE)).apply { addRow(arrayOf<Any>(7L, "image/jpeg")) }
        override fun getType(uri: Uri) = "image/jpeg"
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            val photo = File.createTempFile("photo", ".jpg").apply { deleteOnExit() }
            photo.outputStream().use { Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY)
        }
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** The app follows the system's language again (the choice outlives a test). */
    @After
    fun systemLanguage() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

    @Test
    fun theDevicePhotoSectionOpensTheUserGalleryWhichAsksForMediaAccessAndOpensAPickedPhoto() {
        Robolectric.setupContentProvider(DevicePhotos::class.java, MediaStore.AUTHORITY)
        val activity = AppHost.launch(server.url)
        // Without media access the menu's section is the prompt card; its dialog leads to the user gallery.
        AppHost.tap(activity) { it == "Set your own photo as wallpaper" }
        AppHost.answerDialog(activity, "Access to your photos", button = "Allow")
        AppHost.shows(activity, "Your gallery", "Access to your photos", name = "user-gallery-denied")
        AppHost.tap(activity) { it == "Allow" }
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(MediaPermissionChecker.requiredPermissions, request.requestedPermissions)
        // The user allows it: the gallery lists the device's photo, and a tap opens its preview.
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        AppHost.runUntil(activity) { "Access to your photos" !in it && "Set your own photo as wallpaper" !in it }
        AppHost.tapNode(activity) { SemanticsActions.OnClick in it.config && it.size.height > it.size.width && it.size.width > 100 }
        AppHost.shows(activity, "Set wallpaper", name = "user-gallery-preview")
    }

    @Test
    fun aLanguagePickedInTheSettingsBecomesTheAppsLanguage() {
        val activity = AppHost.launch(server.url)
        AppHost.tap(activity) { it == "Settings" }
        AppHost.tap(activity) { it == "Language" }
        AppHost.tap(activity) { it == "Deutsch (German)" }
        AppHost.runUntil(activity, 10_000) { AppCompatDelegate.getApplicationLocales().toLanguageTags() == "de" }
        assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }
}
