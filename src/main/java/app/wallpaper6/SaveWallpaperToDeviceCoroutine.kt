/*
 * Copies a cached wallpaper file to a place the user picks through a create-document intent, then
 * either shows an offer or calls onComplete. The caller's block applies PreviewState transformers.
 * The wallpaper is flagged before the copy and unflagged after it. On success, a job started
 * beside the copy is joined first. After that, the offer use case runs on the IO dispatcher.
 */
package app.wallpaper6

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.activity.result.contract.ActivityResultContracts
import app.analytics2.AnalyticsReporter
import app.compose.OfferStateUpdate
import app.download.PreviewState
import wallpapers.fluid.effects.SuspendTask
import app.lifecycle.ForegroundActivityTracker
import app.progress.ProgressConfig
import app.timing.WaitTask
import app.wallpaper9.WallpaperInfo2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import offers.Offer
import reflection.OfferDialogState
import java.io.File
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SaveWallpaperToDeviceCoroutine(
    private val wallpaper: WallpaperInfo2,
    private val block: suspend ((PreviewState) -> PreviewState) -> Unit,
    private val afterDownloadOffer: AfterDownloadOfferHolder,
    private val  onComplete:() -> Unit)
{

    /**
     * It is declared on CoroutineScope so the wait job is launched as a child of the caller's
     * scope.
     */
    suspend operator fun CoroutineScope.invoke() {

        // The title is used as the local file path, and imageUrl as the base of the suggested
        // name: title "/c/a.png" with imageUrl "x" gives "x.png".
        val imageFile2 = File(wallpaper.title)
        val imageName2 =  "${wallpaper.imageUrl}.${imageFile2.extension}"

        val extension = imageFile2.extension
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

        val saveIntent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = mimeType // Set the MIME type to match the file
            putExtra(Intent.EXTRA_TITLE, imageName2)
            // EXTRA_INITIAL_URI exists only from API 26, so older versions open the picker at its
            // default place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val pickerInitialUri = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.fromFile(pickerInitialUri))
            }
        }
        // With no foreground activity, or when the pick returns no URI, this returns before any
        // state change and without calling onComplete.
        val activity = ForegroundActivityTracker.foregroundActivity ?: return
        val saveLauncher = ActivityResultContracts.StartActivityForResult()

        var destinationUri: Uri? = null
        val result = helpers.m.g(activity, saveLauncher, "CREATE_DOCUMENT", saveIntent).await()
        val result11 = result.data?.data
        destinationUri = result11

        if (destinationUri == null) return

        val context1 = activity.applicationContext
        val context = context1.createDeviceProtectedStorageContext()
        // This is built outside the try block, so a failure here propagates instead of taking the
        // cleanup path.
        val contentUri=FileProvider.getUriForFile(
            context,context.packageName + ".cache.file.provider",
            File(wallpaper.title))

        block(MarkOfferLambda(wallpaper, 0))

        val minWait = 0.5.toDuration(
            DurationUnit.SECONDS)
        val offerSuspendJob = launch(
            block = WaitTask(minWait, null, 1)
        )

        // If either stream cannot be opened, nothing is copied, yet the run still counts as a
        // success.
        try {
            activity.contentResolver.openOutputStream(destinationUri)?.use { outputStream ->
                activity.contentResolver.openInputStream(contentUri)?.use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        } catch (e: Exception) {
            // On a copy error, the wait job is cancelled, the flag is cleared and onComplete runs;
            // no offer is looked up.
            offerSuspendJob.cancel()
            block(MarkOfferLambda(wallpaper, 1))
            onComplete()
            return
        }

        // The flag is not cleared until the job started before the copy has ended.
        offerSuspendJob.join()

        block(MarkOfferLambda(wallpaper, 1))

        val offer = withContext(Dispatchers.IO, SuspendTask(afterDownloadOffer.getAvailableOfferAfterDownloadUseCase, null, 14)) as Offer?
        if (offer != null && ProgressConfig.isInitialLoadingDone) {
            OfferDialogState.dialogShown = true
            val params = arrayOf("Service" to offer.name)
            AnalyticsReporter.logEvent("Show_DialogSuccessfulinstallation_WallpaperPreview", *params)
            helpers.m.L("Show_DialogSuccessfulinstallation_WallpaperPreview", *params)
            // This path does not call onComplete.
            block(OfferStateUpdate(offer, 5))
        } else {
            // The decompiled call passed onComplete a merged lambda (app.compose.DefaultValueSupplier
            // kind 9) whose body is another class's; it is called without it.
            onComplete()
        }
    }
}
