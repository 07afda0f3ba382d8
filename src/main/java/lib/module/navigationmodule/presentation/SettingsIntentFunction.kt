/*
 * Builds the settings intent for the given permission; the permission dialog uses it when the
 * permission was permanently denied.
 */
package lib.module.navigationmodule.presentation

import android.content.Context
import android.content.Intent
import com.helper.ads.library.core.permission.Permission

internal class SettingsIntentFunction(val permission: Permission): Function1<Context, Intent> {
    override fun invoke(context: Context) = permission.createSettingsIntent(context)!!
}
