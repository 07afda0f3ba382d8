/*
 * Builds report ProcessDetails for the running app. getAppProcesses asks ActivityManager for the
 * processes sharing the app's uid. getCurrentProcess picks this pid from that list. When the pid
 * is not listed, it builds a fallback record through buildProcessDetails, using the name from
 * getProcessName.
 */
package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import report.Report.Session.Event.Application.ProcessDetails

object ProcessInspector {
    /**
     * The fallback record has importance 0 and is not marked as the default process, because
     * buildProcessDetails defaults those values.
     */
    fun getCurrentProcess(context: Context): ProcessDetails {
        val currentPid = Process.myPid()
        val currentProcess = getAppProcesses(context).firstOrNull { process ->
            process.pid == currentPid
        }

        return currentProcess ?: buildProcessDetails(
            processName = getProcessName(),
            pid = currentPid
        )
    }

    /**
     * A missing ActivityManager or a null process list yields an empty list. Other apps' entries
     * are dropped by the uid filter.
     */
    fun getAppProcesses(context: Context): List<ProcessDetails> {
        val appUid = context.applicationInfo.uid
        val appProcessName = context.applicationInfo.processName
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val runningProcesses = activityManager
            ?.runningAppProcesses
            .orEmpty()

        return runningProcesses
            .filterNotNull()
            .filter { it.uid == appUid }
            .map { process ->
                ProcessDetails.builder()
                    .setProcessName(process.processName)
                    .setPid(process.pid)
                    .setImportance(process.importance)
                    .setDefaultProcess(process.processName == appProcessName)
                    .build()
            }
    }

    /**
     * API 33+ asks Process directly; API 28–32 uses Application, mapping null to an empty string;
     * older versions always return an empty string.
     */
    fun getProcessName(): String {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName().orEmpty()
            else -> ""
        }
    }

    /**
     * Marks the process as not default, since foreground is left false.
     */
    fun forProcess(
        processName: String,
        pid: Int,
        importance: Int
    ): ProcessDetails {
        return buildProcessDetails(
            processName = processName,
            pid = pid,
            importance = importance
        )
    }

    /**
     * The foreground flag is stored as the default-process flag.
     */
    fun buildProcessDetails(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        foreground: Boolean = false
    ): ProcessDetails {
        return ProcessDetails
            .builder()
            .setProcessName(processName)
            .setPid(pid)
            .setImportance(importance)
            .setDefaultProcess(foreground)
            .build()
    }
}
