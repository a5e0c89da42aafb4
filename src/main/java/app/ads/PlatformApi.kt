/*
 * Wraps individual Android platform calls (text classification, notification channels and people,
 * job networking, icon fields, display cutout insets, and view, clipboard and locale queries) in
 * one stateless object, so callers reach each one through a plain function. Most methods carry
 * @RequiresApi(P), and callers must check the SDK level before using them. Almost every method
 * passes its arguments straight to one platform call. The exceptions are isChannelEnabled and its
 * private getGroup fallback, which layer several checks, and addTextClassificationItems, which
 * turns a classification into a menu item.
 */
package app.ads

import android.app.Notification
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.Person
import android.app.RemoteAction
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.icu.text.DecimalFormatSymbols
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.PrecomputedText
import android.view.DisplayCutout
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewStructure
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import android.widget.TextView
import androidx.annotation.RequiresApi
import app.compat.NotificationCasts
import app.menu2.ActionMenuListener
import app.menu2.ClassificationMenuListener
import app.model.TextViewKind
import app.notification.NotificationContext
import app.notification.PersonInfo
import app.util.PendingIntentSender
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Executor

object PlatformApi {
    /**
     * Asks TextClassificationManager for a session tagged with this app's package name and a
     * widget type chosen from the TextViewKind. The when covers edittext and textview, so a new
     * kind needs its own branch here. The !! throws if the service is unavailable. Inside the
     * builder, context still means the parameter, because a Kotlin local is not in scope within
     * its own initializer.
     */
    fun createTextClassificationSession(context: Context, associatedSurfaceType: TextViewKind): TextClassifier? {
        val context = context.getSystemService(TextClassificationManager::class.java)!!.createTextClassificationSession(
            TextClassificationContext.Builder(
                context.packageName,
                when(associatedSurfaceType){
                    TextViewKind.edittext -> TextClassifier.WIDGET_TYPE_EDITTEXT
                    TextViewKind.textview -> TextClassifier.WIDGET_TYPE_TEXTVIEW
                }
            ).build()
        )
        return context
    }

    fun setFirstBaselineToTopHeight(textView: TextView, height: Int){
        textView.setFirstBaselineToTopHeight(height)
    }

    fun getTextMetricsParams(param: TextView): PrecomputedText.Params?{
        return param.getTextMetricsParams()
    }

    /**
     * Returns false when notifications are off app-wide, when the channel's importance is NONE, or
     * when its group is blocked; otherwise it returns true. For example, a default-importance
     * channel in a blocked group gives false, while an unknown channel id or a pre-26 device gives
     * true.
     */
    fun isChannelEnabled(
        context: NotificationContext,
        channelId: String,
    ): Boolean {
        val notificationManagerCompat: NotificationManager = context.notificationManager

        if (!notificationManagerCompat.areNotificationsEnabled()) {
            return false
        }

        if (Build.VERSION.SDK_INT >= 26) {
            val channel = if (Build.VERSION.SDK_INT >= 26) {
                notificationManagerCompat.getNotificationChannel(channelId)
            } else null

            // A channel id that is not registered comes back as null and falls through to true.
            if (channel != null) {
                if (channel.importance == NotificationManager.IMPORTANCE_NONE) {
                    return false
                }
                // NotificationChannelGroup.isBlocked exists only from API 28, so on API 26 and 27
                // a blocked group does not turn the result false.
                if (Build.VERSION.SDK_INT >= 28) {
                    val groupId = channel.group
                    val group: NotificationChannelGroup? = if (groupId != null) {
                        if (Build.VERSION.SDK_INT >= 28) {
                            notificationManagerCompat.getNotificationChannelGroup(groupId)
                        } else if (Build.VERSION.SDK_INT >= 26) {
                            getGroup(notificationManagerCompat, groupId)
                        } else null
                    } else null

                    if (group != null && group.isBlocked) {
                        return false
                    }
                }
            }
        }

        return true
    }

    @RequiresApi(Build.VERSION_CODES.P)
    fun setRequiredNetwork(builder: JobInfo.Builder, request: NetworkRequest?) {
        builder.setRequiredNetwork(request)
    }

    @RequiresApi(Build.VERSION_CODES.P)
    fun getNetwork(params: JobParameters): Network? = params.network

    /**
     * These four getters cast to Icon, so any other object throws ClassCastException. The platform
     * serves resId and resPackage only for resource icons and uri only for URI-based icons, so
     * check getIconType first.
     */
    fun getResId2(icon: Any): Int{
        return (icon as Icon).resId
    }

    fun getResPackage2(icon: Any): String?{
        return (icon as Icon).resPackage
    }

    fun getIconType(icon: Any): Int{
        return (icon as Icon).type
    }

    fun getIconUri(icon: Any): Uri{
        return (icon as Icon).uri
    }

    /**
     * The icon is converted with toIcon(null) only when the model has one; otherwise the builder
     * gets null and the person has no icon.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    fun toPerson(model: PersonInfo): Person {
        val iconCompat = model.icon

        val uri = model.uri
        val key = model.key

        return Person.Builder()
            .setName(model.name)
            .setIcon(iconCompat?.toIcon(null))
            .setUri(uri)
            .setKey(key)
            .setBot(model.bot)
            .setImportant(model.important)
            .build()
    }

    @RequiresApi(Build.VERSION_CODES.P)
    fun getSemanticAction(action: Notification.Action): Int = action.semanticAction

    /**
     * A negative index adds one item built from the classification's own label and icon, always
     * shown, with clicks going to ClassificationMenuListener. An index of zero or more adds an
     * item for classification.actions[index], with clicks going to ActionMenuListener.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    fun addTextClassificationItems(
        menu: Menu,
        order: Int,
        context: Context,
        classification: TextClassification,
        index: Int
    ) {
        if(index < 0) {
            val menuItem = menu.add(
                android.R.id.textAssist,
                android.R.id.textAssist,
                order,
                classification.label
            )
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            menuItem.setIcon(classification.icon)
            menuItem.setOnMenuItemClickListener(ClassificationMenuListener(1, context, classification))
        } else {
            // Only action 0 is primary: it takes the textAssist item id, is always shown as an
            // action and always gets an icon. For example, index 2 gets Menu.NONE, stays in the
            // overflow and shows an icon only if shouldShowIcon is true. An index at or past
            // actions.size throws.
            val primary = (index == 0)
            val action: RemoteAction = classification.actions[index]
            val menuItem = menu.add(
                android.R.id.textAssist,
                if (primary) android.R.id.textAssist else Menu.NONE,
                order,
                action.title
            )
            menuItem.setShowAsAction(if (primary) MenuItem.SHOW_AS_ACTION_ALWAYS else MenuItem.SHOW_AS_ACTION_NEVER)
            if (primary || action.shouldShowIcon()) {
                menuItem.setIcon(action.icon.loadDrawable(context))
            }
            menuItem.setOnMenuItemClickListener(ActionMenuListener(action))
        }
    }

    @RequiresApi(Build.VERSION_CODES.P)
    fun setSemanticAction(builder: Notification.Action.Builder, semanticAction: Int){
        builder.setSemanticAction(semanticAction)
    }

    fun clearPrimaryClip(manager: ClipboardManager){
        manager.clearPrimaryClip()
    }

    fun createAsyncHandler(looper: Looper): Handler {
        return Handler.createAsync(looper)
    }

    @RequiresApi(Build.VERSION_CODES.P)
    fun sendAction(action: RemoteAction){
        try {
            val actionIntent = action.actionIntent
            // From API 34 the send goes through PendingIntentSender; earlier releases call send()
            // directly. Any exception, such as a cancelled intent, reaches the caller.
            if (Build.VERSION.SDK_INT >= 34) {
                PendingIntentSender.send(actionIntent)
            } else {
                actionIntent.send()
            }
            Unit
        } catch (th: Throwable) {
            throw th
        }
    }

    @RequiresApi(Build.VERSION_CODES.P)
    fun addPerson(builder: Notification.Builder, person: Person){
        builder.addPerson(person)
    }

    @RequiresApi(Build.VERSION_CODES.P)
    fun getSafeInsetTop(cutout: DisplayCutout): Int {
        return cutout.safeInsetTop
    }

    @RequiresApi(Build.VERSION_CODES.P)
    fun getSafeInsetBottom(cutout: DisplayCutout): Int {
        return cutout.safeInsetBottom
    }

    @RequiresApi(Build.VERSION_CODES.P)
    fun getSafeInsetRight(cutout: DisplayCutout): Int {
        return cutout.safeInsetRight
    }

    @RequiresApi(Build.VERSION_CODES.P)
    fun getSafeInsetLeft(cutout: DisplayCutout): Int {
        return cutout.safeInsetLeft
    }

    @RequiresApi(Build.VERSION_CODES.P)
    fun getBoundingRects(cutout: DisplayCutout): List<Rect>? {
        return cutout.boundingRects
    }

    @RequiresApi(Build.VERSION_CODES.P)
    fun getMainExecutor(context: Context): Executor {
        return context.mainExecutor
    }

    @RequiresApi(Build.VERSION_CODES.P)
    fun shouldShowMenuShortcutsWhenKeyboardPresent(viewConfiguration: ViewConfiguration): Boolean {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent()
    }

    @RequiresApi(Build.VERSION_CODES.P)
    fun setMaxTextLength(structure: ViewStructure, maxLength: Int) {
        structure.setMaxTextLength(maxLength)
    }

    /**
     * Reads the locale's zero digit, the first of its ten digit strings, and returns the bidi
     * class of its first code point. For example, ASCII "0" gives DIRECTIONALITY_EUROPEAN_NUMBER,
     * and Arabic-Indic zero gives DIRECTIONALITY_ARABIC_NUMBER.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    fun getDigitDirectionality(locale: Locale): Byte {
        val digitStrings = DecimalFormatSymbols.getInstance(locale).digitStrings
        return Character.getDirectionality(Character.codePointAt(digitStrings[0], 0))
    }

    @RequiresApi(Build.VERSION_CODES.P)
    fun getDigitStrings2(symbols: DecimalFormatSymbols): Array<String> {
        return symbols.digitStrings
    }

    @RequiresApi(Build.VERSION_CODES.P)
    fun getScaledHoverSlop(viewConfiguration: ViewConfiguration): Int {
        return viewConfiguration.scaledHoverSlop
    }

    @RequiresApi(Build.VERSION_CODES.P)
    fun setAmbientShadowColor(color: Int, view: View){
        view.setOutlineAmbientShadowColor(color)
    }

    @RequiresApi(Build.VERSION_CODES.P)
    fun setSpotShadowColor(color: Int, view: View){
        view.setOutlineSpotShadowColor(color)
    }

    fun resetPivot(view: View){
        view.resetPivot()
    }

    // Looks up a channel group by id when the direct lookup is unavailable.
    private fun getGroup(
        notificationManagerCompat: NotificationManager,
        groupId: String
    ): NotificationChannelGroup? {
        val notificationChannelGroups = if (Build.VERSION.SDK_INT >= 26) {
            notificationManagerCompat.getNotificationChannelGroups()
        } else Collections.EMPTY_LIST
        // Linear scan that returns the first group whose id matches, or null when none does. Each
        // element passes through NotificationCasts.asChannelGroup before its id is compared.
        for (notificationChannelGroup in notificationChannelGroups) {

            val group = NotificationCasts.asChannelGroup(notificationChannelGroup)
            if (group.id == groupId) {
                return group
            }
        }
        return null
    }
}
