/*
 * Defers a Navigation component call from a fragment until its lifecycle reaches RESUMED, then
 * navigates only if the nav controller's current destination has this fragment's class name, so a
 * request from a fragment that is no longer on top is dropped. The lazy variant builds the
 * directions only after that check passes, and skips navigation when the builder returns null.
 * safeNavigateTo adds a typed receiver lambda on top of the lazy variant, and the object forwards
 * to the extension functions for callers who want static-style calls.
 */
package com.helper.ads.library.core.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.NavDirections
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

fun Fragment.navigateWhenResumed(direction: NavDirections) {
    val fragment = this
    fragment.lifecycleScope.launch {
        fragment.lifecycle.withResumed {
            // The check and the navigation run in a coroutine on the view lifecycle's scope, so
            // they are cancelled if the view is destroyed first.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // Only navigate while this fragment is still the current destination.
                val currentDestination = fragment.findNavController().currentDestination
                // Only the class name is compared: a FragmentNavigator or DialogFragmentNavigator
                // destination for this fragment's class gives true, and any other destination type
                // or a null destination gives false.
                val isCurrentFragmentAtRoot = when (currentDestination) {
                    is FragmentNavigator.Destination ->
                        currentDestination.className == fragment.javaClass.name

                    is DialogFragmentNavigator.Destination ->
                        currentDestination.className == fragment.javaClass.name

                    else -> false
                }
                if (isCurrentFragmentAtRoot) {
                    fragment.findNavController().navigate(direction)
                }
            }
        }
    }
}

fun Fragment.navigateLazyWhenResumed(
    arg: Any?,
    navDirection: (Any?) -> NavDirections?
) {
    val fragment = this
    fragment.lifecycleScope.launch {
        fragment.lifecycle.withResumed {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // Only navigate while this fragment is still the current destination.
                val currentDestination = fragment.findNavController().currentDestination
                val isCurrentFragmentAtRoot = when (currentDestination) {
                    is FragmentNavigator.Destination ->
                        currentDestination.className == fragment.javaClass.name

                    is DialogFragmentNavigator.Destination ->
                        currentDestination.className == fragment.javaClass.name

                    else -> false
                }
                if (isCurrentFragmentAtRoot) {
                    // The builder runs only after the destination check passes, and a null result
                    // means no navigation happens.
                    navDirection.invoke(arg)
                        ?.let { fragment.findNavController().navigate(it) }
                }
            }
        }
    }
}

/**
 * Navigates to the directions that [block] builds from [arg], once this fragment is resumed and
 * still the current destination (see [navigateLazyWhenResumed]).
 */
fun <T> Fragment.safeNavigateTo(arg: T, block: T.() -> NavDirections?) {
    // The cast holds because the value handed to the lambda is the same arg passed in as T.
    @Suppress("UNCHECKED_CAST")
    navigateLazyWhenResumed(arg) { (it as T).block() }
}

/** The navigation helpers above, for callers that name them through `NavigationUtils`. */
object NavigationUtils {
    fun navigateWhenResumed(fragment: Fragment, direction: NavDirections) =
        fragment.navigateWhenResumed(direction)

    fun <T> safeNavigateTo(fragment: Fragment, arg: T, block: T.() -> NavDirections?) =
        fragment.safeNavigateTo(arg, block)
}
