package com.helper.ads.library.core.onboarding

/** One onboarding page built on its inflated layout. */
interface OnboardingPage {
    /** Fills the page's views. */
    fun bindView()

    /** Follows the scroll: [offset] is the page's position relative to the centre (-1..1). */
    fun applyOffset(offset: Float)
}
