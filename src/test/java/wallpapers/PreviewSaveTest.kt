package wallpapers

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerTest
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The preview's save to the device, opened from a wallpaper list as the app opens it (a class of
 * its own: the save asks through the app's first activity, which an earlier test's would be).
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class PreviewSaveTest : ContentServerTest() {
    @Test
    fun theQualitySheetSavesTheImageWhereThePickerPoints() {
        val activity = AppHost.launchListsWallpaper(server.url, "preview-save-list")
        // The save button, the toolbar's last (after Share, the heart and the menu), opens the quality sheet.
        AppHost.previewToolbarButtons(activity)[1].config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.tapInSheet(activity, "Normal")
        // The system's picker asks where the image goes; the user picks a file, where the image lands.
        AppHost.runUntil(activity) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.action)
        val saved = File(activity.getExternalFilesDir(null), picker.getStringExtra(Intent.EXTRA_TITLE)!!)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(saved)))
        AppHost.runUntil(activity) { saved.length() > 0 }
        assertNotNull(BitmapFactory.decodeFile(saved.path))
    }
}
