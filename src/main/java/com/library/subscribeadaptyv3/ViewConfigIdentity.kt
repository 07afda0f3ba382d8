/*
 * Identity mapper that returns the localized view configuration to adapter unchanged.
 */
package com.library.subscribeadaptyv3

import com.adapty.ui.AdaptyUI

internal object ViewConfigIdentity {
    fun passThrough(value: AdaptyUI.LocalizedViewConfiguration) = value
}
