package extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Navigates with the directions that [block] builds from [directions], only while the current
 * destination has that action, so a second tap during the transition does not throw.
 */
fun <T> Fragment.safeNavigateTo(directions: T, block: T.() -> NavDirections) {
    val controller = findNavController()
    val action = directions.block()
    if (controller.currentDestination?.getAction(action.actionId) != null) {
        controller.navigate(action)
    }
}
