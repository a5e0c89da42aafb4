package wallpapers.rewards_wheel.worker

import android.content.Context
import app.wallpaper9.OpenWheelSpinScreen
import com.hd.live.wallpaper.hd.parallax.R

/** The free wheel spins' notification: FreeSpinAddWorker's channel, id, icon and deep link. */
class AppNotificationHelper(context: Context) : wallpapers.rewards_chest.worker.AppNotificationHelper(
    context, "FreeWheelSpins", R.string.free_wheel_spins_notification_channel_name, 10002,
    R.drawable.notification_icon_wheel, 102, OpenWheelSpinScreen
)
