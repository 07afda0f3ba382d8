/*
 * Stand-in for the app-open ad library's tracker options (the ad SDK is not served here): the
 * native-ad binders whose full-screen shows the tracker leaves alone.
 */
package tracking

import config.BinderConfig

class TrackerOptions private constructor(val excludedBinders: List<BinderConfig>) {

    class Builder {
        private val excluded = mutableListOf<BinderConfig>()

        /** Adds the binder that [block] returns to the excluded ones. */
        fun excludedBinders(block: () -> BinderConfig) = apply { excluded += block() }

        fun build() = TrackerOptions(excluded.toList())
    }
}
