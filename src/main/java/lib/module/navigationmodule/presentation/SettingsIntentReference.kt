/*
 * Adapts a Permission into a Context-to-Intent function that builds its settings intent.
 */
package lib.module.navigationmodule.presentation

import android.content.Context
import android.content.Intent
import com.helper.ads.library.core.permission.Permission

internal class SettingsIntentReference(private val permission: Permission) : (Context) -> Intent {
  /**
   * The non-null assertion throws NullPointerException if createSettingsIntent returns null.
   */
  override fun invoke(p1: Context): Intent = permission.createSettingsIntent(p1)!!
}
