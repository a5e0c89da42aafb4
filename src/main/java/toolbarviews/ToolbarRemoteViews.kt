package toolbarviews

import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews
import app.wallpaper9.DeepLinkable
import app.wallpaper9.OpenCategoriesScreen
import app.wallpaper9.OpenCollectionsScreen
import app.wallpaper9.OpenRandomWallpaper
import com.hd.live.wallpaper.hd.parallax.R

/**
 * The views of the persistent notification bar: a lucky (random) wallpaper, all categories and
 * all compilations. Each button opens the app through its deep link.
 */
class ToolbarRemoteViews(private val context: Context) {

    /** The collapsed bar. */
    fun createContentView(): RemoteViews = bind(RemoteViews(context.packageName, R.layout.notification_toolbar))

    /** The expanded bar: the same buttons with room for their titles. */
    fun createExpandedView(): RemoteViews =
        bind(RemoteViews(context.packageName, R.layout.notification_toolbar_expanded))

    private fun bind(views: RemoteViews): RemoteViews {
        views.setOnClickPendingIntent(R.id.toolbar_button_luck, open(OpenRandomWallpaper, 0))
        views.setOnClickPendingIntent(R.id.toolbar_button_categories, open(OpenCategoriesScreen, 1))
        views.setOnClickPendingIntent(R.id.toolbar_button_compilations, open(OpenCollectionsScreen, 2))
        return views
    }

    /** An activity intent for [link]; each button has its own request code so the three stay apart. */
    private fun open(link: DeepLinkable, requestCode: Int): PendingIntent {
        val intent = link.toDeepLinkIntent().setPackage(context.packageName)
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }
}
