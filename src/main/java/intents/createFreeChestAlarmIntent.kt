package intents

import android.app.PendingIntent
import android.content.Context
import app.util5.MiscUtils

/** The broadcast that the free-chest alarm fires (FreeChestsAlarmReceiver). */
fun createFreeChestAlarmIntent(context: Context): PendingIntent = MiscUtils.createFreeChestAlarmIntent(context)
