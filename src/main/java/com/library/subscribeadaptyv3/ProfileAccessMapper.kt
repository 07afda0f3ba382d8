/*
 * Access is true only if a "premium" access level exists and is active.
 */
package com.library.subscribeadaptyv3

import com.adapty.models.AdaptyProfile
import subscription.PremiumState

internal object ProfileAccessMapper {
    fun toPremiumState(profile: AdaptyProfile) = PremiumState(
        isAccess = (profile.accessLevels["premium"])?.isActive ?: false,
    )
}
