/*
 * Attaches one throwable to another as suppressed. From KITKAT on it uses Throwable.addSuppressed,
 * and on older releases it defers to the superclass. The SDK level is read once by reflection, and
 * when it cannot be read it is treated as new enough.
 */
package app.compat2

import android.os.Build
import app.exception.ExceptionSuppressor

abstract class AddSuppressedCompat : ExceptionSuppressor() {

    private fun isSdkAtLeast(version: Int): Boolean {
        val sdkInt = SdkVersion.sdkInt
        return sdkInt == null || sdkInt >= version
    }

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(Build.VERSION_CODES.KITKAT)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    object SdkVersion {
        val sdkInt: Int? = run {
            var result: Int?
            try {
                val buildClass = Class.forName("android.os.Build\$VERSION")
                val sdkIntField = buildClass.getField("SDK_INT")
                val fieldValue = sdkIntField[null]
                result = fieldValue as? Int
            } catch (t: Throwable) {
                result = null
            }
            // Zero or negative readings count as unknown, so they also take the addSuppressed
            // path.
            if (result == null || result <= 0) {
                result = null
            }
            result
        }
    }
}
