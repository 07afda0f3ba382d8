/*
 * Carries the one required integer argument, mood, for TutorialSecondFragment and converts it to
 * and from a Bundle or a SavedStateHandle under the key "mood". Both readers throw
 * IllegalArgumentException when the key is absent, because the argument has no default value.
 */
package com.renridor.helper.library.tutorial

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TutorialSecondFragmentArgs(
    val mood: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("mood", this.mood)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("mood", this.mood)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TutorialSecondFragmentArgs {
            bundle.classLoader = TutorialSecondFragmentArgs::class.java.classLoader
            val __mood : Int
            // containsKey is checked first because getInt returns 0 for a missing key, which could
            // not be told apart from a stored 0.
            if (bundle.containsKey("mood")) {
                __mood = bundle.getInt("mood")
            } else {
                throw IllegalArgumentException("Required argument \"mood\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return TutorialSecondFragmentArgs(__mood)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TutorialSecondFragmentArgs {
            val __mood : Int?
            if (savedStateHandle.contains("mood")) {
                __mood = savedStateHandle["mood"]
                // A key that is present but holds null is rejected separately, since mood is a
                // non-null Int.
                if (__mood == null) {
                    throw IllegalArgumentException("Argument \"mood\" of type integer does not " +
                            "support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mood\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return TutorialSecondFragmentArgs(__mood)
        }
    }
}
