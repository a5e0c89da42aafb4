/*
 * Lists the running processes that share the app's uid as ProcessInfo records, and finds the
 * calling process by matching its pid against that list, building a fallback record when nothing
 * matches.
 */
package process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import app.holder.ProcessInfo
import app.holder.ProcessInfoBuilder
import app.holder.ProcessRecord

object ProcessInfoHelper {

    @JvmStatic
    fun getSameUidProcesses(context: Context): ArrayList<ProcessInfo> {

        val selfUid = context.applicationInfo.uid
        val selfProcessName = context.applicationInfo.processName

        // A missing ActivityManager or null process list gives an empty list, not an exception.
        val machine = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

        val sameUidRunningProcesses = machine?.runningAppProcesses?.let { runningProcesses ->
            val processes = ArrayList(runningProcesses)
            val result = ArrayList<ActivityManager.RunningAppProcessInfo>()
            processes.forEach {
                if (it.uid == selfUid) {
                    result.add(it)
                }
            }

            result
        } ?: arrayListOf()

        return ArrayList<ProcessInfo>().apply {
            sameUidRunningProcesses.forEach {
                add(
                    ProcessInfoBuilder()
                        .setProcessName(
                            it.processName ?: throw NullPointerException("Null processName")
                        )
                        .setPid(it.pid)
                        .setImportance(it.importance)
                        .setIsSameProcess(it.processName == selfProcessName)
                        .build()
                )
            }
        }
    }

    fun getCurrentProcess(context: Context): ProcessInfo {
        val pid = Process.myPid()
        val list = getSameUidProcesses(context)
        return list.find {
            (it as ProcessRecord).pid == pid
        } ?: let {
            // The name comes from Process.myProcessName above Tiramisu, from
            // Application.getProcessName from P up, and is empty on older versions; importance 0
            // and isSameProcess false are fixed.
            val processName = when {
                Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
                    Application.getProcessName() ?: ""

                else -> ""
            }

            ProcessInfoBuilder()
                .setProcessName(processName)
                .setPid(pid)
                .setImportance(0)
                .setIsSameProcess(false)
                .build()
        }
    }
}
