package fentanix.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import fentanix.FentaNixDependencies
import fentanix.PreferencesHolder

/** The no-selection warning's dismiss: the warning closes and the screen stays. */
operator fun PreferencesHolder.invoke(viewModel: FentaNixViewModel) {
    viewModel.updateState { copy(showSelectionWarning = false) }
}

/**
 * The exact-alarm permission dialog's agree: the dialog closes and the system screen that grants
 * the permission opens (Android 12 and up; below it the permission is always held).
 */
operator fun FentaNixDependencies.invoke(viewModel: FentaNixViewModel) {
    viewModel.updateState { copy(showPermissionDialog = false) }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val context = fentaNixUtil.context
        context.startActivity(
            Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }
}

/**
 * The screen's preparation: the switch shows whether the auto changer really runs, which needs the
 * exact-alarm permission and a scheduled change.
 */
suspend operator fun fentanix.WallpaperGroupsSource.invoke(viewModel: FentaNixViewModel) {
    val running = app.preview.ContextUtils.canScheduleExactAlarms(fentaNixUtil.context) &&
        fentaNixUtil.getAnyRunningSchedulers()
    viewModel.updateState { copy(enabled = running) }
}

/**
 * Follows the auto changer's scheduled work: each change of it updates the switch of the screen,
 * until the view model's scope ends.
 */
suspend fun fentanix.FentaNixComponents.observe(viewModel: FentaNixViewModel) {
    val context = fentaNixUtil.context
    androidx.work.WorkManager.getInstance(context)
        .getWorkInfosForUniqueWorkFlow("auto_changer_initializer_worker")
        .collect {
            val running = app.preview.ContextUtils.canScheduleExactAlarms(context) &&
                fentaNixUtil.getAnyRunningSchedulers()
            viewModel.updateState { copy(enabled = running) }
        }
}
