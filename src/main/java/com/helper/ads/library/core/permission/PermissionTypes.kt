/*
 * Defines the concrete permission types and a registry that builds them by class. The
 * special-access types (overlay, write settings, exact alarm) check their state through Settings
 * or AlarmManager and are granted on a settings screen opened by their intent. The runtime types
 * (location, camera, microphone, storage) check their state with checkSelfPermission, report
 * whether a rationale should be shown, and start a request through an ActivityResultLauncher. All
 * of them compare equal to any Permission with the same name. The companion registry maps each
 * class to its constructor and builds a new instance for every lookup.
 */
package com.helper.ads.library.core.permission

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/** Concrete permission types and a registry that creates them by class. */
interface PermissionTypes {

    /**
     * Below API 23 there is no per-app overlay check, so isGranted returns true and
     * createSettingsIntent returns null.
     */
    class OverlayPermission : Permission, PermissionTypes {
        override val name: String get() = "android.permission.SYSTEM_ALERT_WINDOW"

        /**
         * Equality uses only the name, so this equals any Permission whose name matches, even one
         * of another class. Deriving hashCode from the same name keeps hash sets and maps
         * consistent with that equality.
         */
        override fun equals(other: Any?): Boolean = other is Permission && other.name == name

        override fun hashCode(): Int = name.hashCode()

        override fun createSettingsIntent(context: Context): Intent? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The package URI opens the settings screen for this app rather than the list of
                // all apps.
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${context.packageName}"))
            } else null

        override fun isGranted(context: Context): Boolean =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.canDrawOverlays(context) else true
    }

    /**
     * Follows the same API 23 split as OverlayPermission, but checks state with
     * Settings.System.canWrite.
     */
    class WriteSettingsPermission : Permission, PermissionTypes {
        override val name: String get() = "android.permission.WRITE_SETTINGS"

        override fun equals(other: Any?): Boolean = other is Permission && other.name == name

        override fun hashCode(): Int = name.hashCode()

        override fun createSettingsIntent(context: Context): Intent? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:${context.packageName}"))
            } else null

        override fun isGranted(context: Context): Boolean =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.System.canWrite(context) else true
    }

    class ExactAlarmPermission : Permission, PermissionTypes {
        override val name: String get() = "android.permission.USE_EXACT_ALARM"

        override fun equals(other: Any?): Boolean = other is Permission && other.name == name

        override fun hashCode(): Int = name.hashCode()

        /**
         * Below API 31 (S) this counts as granted. On 31 and later, a missing AlarmManager service
         * makes the elvis fall back to false.
         */
        override fun isGranted(context: Context): Boolean =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ContextCompat.getSystemService(context, AlarmManager::class.java)?.canScheduleExactAlarms() ?: false
            } else true

        override fun createSettingsIntent(context: Context): Intent? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Uri.fromParts builds the same "package:<name>" form that the other types get
                // from Uri.parse.
                Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).apply {
                    data = Uri.fromParts("package", context.packageName, null)
                }
            } else null
    }

    /**
     * The runtime types below share one pattern. isGranted compares checkSelfPermission against
     * PERMISSION_GRANTED, and launchRequest hands the name to the launcher. The answer arrives
     * later in that launcher's callback, for example the one registered by
     * createActivityPermissionHelper.
     */
    class LocationPermission : RationalePermission, PermissionTypes {
        override val name: String = "android.permission.ACCESS_FINE_LOCATION"

        override fun equals(other: Any?): Boolean = other is Permission && other.name == name

        override fun hashCode(): Int = name.hashCode()

        /**
         * By the platform's rules this is false before the first request and after the user chose
         * not to be asked again. It is true after an ordinary denial.
         */
        override fun shouldShowRationale(activity: ComponentActivity): Boolean =
            ActivityCompat.shouldShowRequestPermissionRationale(activity, name)

        /**
         * The fragment variant asks the fragment, which answers for its host activity.
         */
        override fun shouldShowRationaleInFragment(fragment: Fragment): Boolean =
            fragment.shouldShowRequestPermissionRationale(name)

        override fun isGranted(context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED

        /**
         * launch only starts the request and does not wait for it. The method returns true whether
         * or not the user grants the permission.
         */
        override fun launchRequest(request: ActivityResultLauncher<String>): Boolean {
            request.launch(name)
            return true
        }
    }

    class CameraPermission : RationalePermission, PermissionTypes {
        override val name: String = "android.permission.CAMERA"

        override fun equals(other: Any?): Boolean = other is Permission && other.name == name

        override fun hashCode(): Int = name.hashCode()

        override fun shouldShowRationale(activity: ComponentActivity): Boolean =
            ActivityCompat.shouldShowRequestPermissionRationale(activity, name)

        override fun shouldShowRationaleInFragment(fragment: Fragment): Boolean =
            fragment.shouldShowRequestPermissionRationale(name)

        override fun isGranted(context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED

        override fun launchRequest(request: ActivityResultLauncher<String>): Boolean {
            request.launch(name)
            return true
        }
    }

    class MicrophonePermission : RationalePermission, PermissionTypes {
        override val name: String = "android.permission.RECORD_AUDIO"

        override fun equals(other: Any?): Boolean = other is Permission && other.name == name

        override fun hashCode(): Int = name.hashCode()

        override fun shouldShowRationale(activity: ComponentActivity): Boolean =
            ActivityCompat.shouldShowRequestPermissionRationale(activity, name)

        override fun shouldShowRationaleInFragment(fragment: Fragment): Boolean =
            fragment.shouldShowRequestPermissionRationale(name)

        override fun isGranted(context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED

        override fun launchRequest(request: ActivityResultLauncher<String>): Boolean {
            request.launch(name)
            return true
        }
    }

    /**
     * Shares the runtime pattern above, using the WRITE_EXTERNAL_STORAGE name.
     */
    class StoragePermission : RationalePermission, PermissionTypes {
        override val name: String = "android.permission.WRITE_EXTERNAL_STORAGE"

        override fun equals(other: Any?): Boolean = other is Permission && other.name == name

        override fun hashCode(): Int = name.hashCode()

        override fun shouldShowRationale(activity: ComponentActivity): Boolean =
            ActivityCompat.shouldShowRequestPermissionRationale(activity, name)

        override fun shouldShowRationaleInFragment(fragment: Fragment): Boolean =
            fragment.shouldShowRequestPermissionRationale(name)

        override fun isGranted(context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED

        override fun launchRequest(request: ActivityResultLauncher<String>): Boolean {
            request.launch(name)
            return true
        }
    }

    companion object PermissionRegistry {
        /**
         * Each value is a constructor reference, so every lookup returns a new object. Name-based
         * equality makes those separate instances interchangeable in comparisons.
         */
        private val factories: Map<KClass<out Permission>, () -> Permission> = mapOf(
            ExactAlarmPermission::class to ::ExactAlarmPermission,
            OverlayPermission::class to ::OverlayPermission,
            LocationPermission::class to ::LocationPermission,
            CameraPermission::class to ::CameraPermission,
            MicrophonePermission::class to ::MicrophonePermission,
            WriteSettingsPermission::class to ::WriteSettingsPermission,
            StoragePermission::class to ::StoragePermission
        )

        /** Creates a new instance of the given permission type, or null if it is not registered. */
        fun createPermission(cls: KClass<out Permission>): Permission? = factories[cls]?.invoke()

        /** The registry itself, for callers that name it `PermissionTypes.registry`. */
        val registry: PermissionRegistry get() = this

        /** Same as [createPermission]. */
        fun getPermission(cls: KClass<out Permission>): Permission? = createPermission(cls)
        /**
         * The operator form allows index syntax, as in PermissionTypes[CameraPermission::class].
         */
        operator fun get(cls: KClass<out Permission>): Permission? = createPermission(cls)
        /**
         * find and fromType both delegate to createPermission, so they return a new instance or
         * null in the same cases.
         */
        fun find(cls: KClass<out Permission>): Permission? = createPermission(cls)
        fun fromType(cls: KClass<out Permission>): Permission? = createPermission(cls)
    }

    /** [LocationPermission] under its short name. */
    typealias Location = LocationPermission
}

/** [PermissionTypes] under its other name. */
object PermissionType {
    typealias LocationPermission = PermissionTypes.LocationPermission
    typealias CameraPermission = PermissionTypes.CameraPermission

    /**
     * Goes through the same registry, so it returns null for any class missing from factories.
     */
    fun findRequest(cls: KClass<out Permission>): Permission? = PermissionTypes.createPermission(cls)
}
