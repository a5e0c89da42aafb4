/*
 * Holds the notification manager that case 0 of SettingsSuspendAction shows or queries.
 */
package app.settings

import notificationbar.ToolbarNotificationManager

class ToolbarHolder(val toolbarManager: ToolbarNotificationManager)
