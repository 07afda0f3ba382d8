/*
 * Picks the home icon and its description from whether a home lookup succeeded.
 */
package lib.module.navigationmodule.presentation

import lib.module.navigationmodule.R

internal class HomeIconUpdate(private val fragment: NavigationModuleNavigationFragment) {
  suspend operator fun invoke(result: Result<Any?>) {
    fragment.binding?.apply {
      // Success shows the home icon and label. Failure shows the add-home icon and label. The
      // result's value is never read.
      if (result.isSuccess) {
        imgHome.contentDescription = fragment.getString(R.string.navigation_module_home)
        imgHome.setImageResource(R.drawable.navigation_module_ic_home)
      } else {
        imgHome.contentDescription = fragment.getString(R.string.navigation_module_add_home)
        imgHome.setImageResource(R.drawable.navigation_module_ic_add_home)
      }
    }
  }
}
