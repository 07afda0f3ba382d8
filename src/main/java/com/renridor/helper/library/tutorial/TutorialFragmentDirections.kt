/*
 * Builds navigation directions from the first tutorial screen to the second, carrying the chosen
 * mood index. The companion factory wraps the index in a data class. On every read, its arguments
 * getter builds a new Bundle that holds the index under the key "mood".
 */
package com.renridor.helper.library.tutorial

import android.os.Bundle

import androidx.navigation.NavDirections

import com.renridor.helper.library.rate.R

class TutorialFragmentDirections private constructor() {

    companion object {
        fun actionToSecondTutorial(mood: Int): NavDirections =
            ActionTutorialFirstFragmentToTutorialSecondFragment(mood)
    }

    data class ActionTutorialFirstFragmentToTutorialSecondFragment(
        val mood: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_tutorialFirstFragment_to_tutorialSecondFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("mood", this.mood)
                return result
            }
    }
}
