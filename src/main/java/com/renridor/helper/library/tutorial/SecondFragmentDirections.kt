/*
 * Supplies navigation directions out of the second tutorial screen, giving an argument-free action
 * that leads to the last page.
 */
package com.renridor.helper.library.tutorial

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.renridor.helper.library.rate.R

class SecondFragmentDirections private constructor() {

    companion object {
        fun actionToLastPage(): NavDirections =
            ActionOnlyNavDirections(R.id.action_tutorialSecondFragment_to_lastPageFragment)
    }
}
