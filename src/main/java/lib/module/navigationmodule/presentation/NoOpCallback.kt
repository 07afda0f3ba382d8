/*
 * A permission callback that does nothing, for callers that need one but ignore the outcome.
 */
package lib.module.navigationmodule.presentation

import com.helper.ads.library.core.permission.PermissionResult

internal object NoOpCallback : (PermissionResult) -> Unit {
    override fun invoke(result: PermissionResult) {
        // The permission result is ignored.
    }

}
