package fentanix.ui

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.wallpaper.EffectReferenceAdapter
import app.wallpaper9.FentanixState
import dradenia.FentanixSetupCoroutine
import fentanix.FentaNixComponents
import fentanix.FentaNixDependencies
import fentanix.PreferencesHolder
import fentanix.WallpaperGroupFilter
import fentanix.WallpaperGroupsSource
import intents.buildWithInteractivity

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
 * The screen's preparation: each change of the stored settings gives the screen the categories to
 * choose from with the stored choice, place and period (WallpaperGroupFilter, BackgroundJob kind 6),
 * until the view model's scope ends.
 */
suspend operator fun WallpaperGroupsSource.invoke(viewModel: FentaNixViewModel) {
    val filter = WallpaperGroupFilter(EffectReferenceAdapter(viewModel, 25), this)
    preferencesRepository.appPrefs.collect { prefs -> filter(prefs, getWallpaperGroupsUseCase()) }
}

/**
 * The main switch (as the first commit's fentanixCoroutine does): turning it on without the
 * exact-alarm permission shows the permission dialog; otherwise the state is stored, and the next
 * change is scheduled, or the pending alarm and work are cancelled.
 */
suspend operator fun FentaNixComponents.invoke(viewModel: FentaNixViewModel, enabled: Boolean) {
    val context = fentaNixUtil.context
    if (enabled && !app.preview.ContextUtils.canScheduleExactAlarms(context)) {
        viewModel.updateState { copy(showPermissionDialog = true) }
        return
    }
    preferencesRepository.setFentanixState(if (enabled) FentanixState.ENABLED else FentanixState.DISABLED)
    if (enabled) {
        FentanixSetupCoroutine(fentaNixUtil)()
    } else {
        val alarm = context.buildWithInteractivity
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(alarm)
        alarm.cancel()
        androidx.work.WorkManager.getInstance(context).cancelUniqueWork("auto_changer_initializer_worker")
    }
}

/**
 * Follows the auto changer's scheduled work: each change of it updates the switch of the screen,
 * until the view model's scope ends.
 */
suspend fun FentaNixComponents.observe(viewModel: FentaNixViewModel) {
    val context = fentaNixUtil.context
    androidx.work.WorkManager.getInstance(context)
        .getWorkInfosForUniqueWorkFlow("auto_changer_initializer_worker")
        .collect {
            val running = app.preview.ContextUtils.canScheduleExactAlarms(context) &&
                fentaNixUtil.getAnyRunningSchedulers()
            viewModel.updateState { copy(isActive = running) }
        }
}
