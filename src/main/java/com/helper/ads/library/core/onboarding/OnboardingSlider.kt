/*
 * Collects onboarding page layouts with their view-to-page factories through a builder DSL, drops
 * the pages that the AppConfig value lists as disabled, and hands the remaining list both to the
 * slider and to its SliderAdapter, so positions in the two always agree. Bound pages are wrapped
 * through BoundPage.create, so each inflated view gets its own binding. The config value is read
 * once, when build runs.
 */
package com.helper.ads.library.core.onboarding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.helper.ads.library.core.utils.AppConfig

class OnboardingSlider(
    private val pages: List<OnboardingItem>,
    val adapter: SliderAdapter
) {
    /**
     * Counts against the filtered list, so with five pages added and two disabled, position 2 is
     * the last page.
     */
    fun isLastPage(position: Int): Boolean = position == pages.size - 1

    class Builder {
        private val pages = mutableListOf<OnboardingItem>()

        fun addPage(
            layout: Int,
            modifier: (View) -> OnboardingPage
        ) {
            pages.add(OnboardingItem(layout, modifier))
        }

        fun <VB : ViewBinding> addBoundPage(
            layout: Int,
            binder: (View) -> VB,
            modifier: BoundPage.BoundPageBuilder<VB>.() -> Unit
        ) {
            addPage(layout, BoundPage.create(binder, modifier))
        }

        /** Same as [addBoundPage]. */
        fun <VB : ViewBinding> page(
            layout: Int,
            binder: (View) -> VB,
            modifier: BoundPage.BoundPageBuilder<VB>.() -> Unit
        ) = addBoundPage(layout, binder, modifier)

        fun build(): OnboardingSlider {
            // Get disabled page indices from config (1-based), convert to 0-based
            val disablePageCall = AppConfig.getString("on_boarding_disable_pages_index")
            // The config holds 1-based page numbers, so "2,4" becomes the set {1,3} and, with five
            // pages, pages 0, 2 and 4 are kept. Entries that don't parse as an Int, including ones
            // with surrounding spaces, are skipped.
            val disabledPageIndices = disablePageCall.split(",")
                .mapNotNull { it.toIntOrNull()?.minus(1) }
                .toSet()

            // Filter out disabled pages (index is 0-based)
            var filteredPages = pages
                .withIndex()
                .filter { (index, _) -> !disabledPageIndices.contains(index) }
                .map { it.value }

            // Fallback: if all pages are disabled, return the first page
            if (filteredPages.isEmpty()) {
                val firstPage = pages.firstOrNull()
                // If no pages were added at all, the slider is built with an empty list.
                filteredPages = if (firstPage != null) listOf(firstPage) else emptyList()
            }

            return OnboardingSlider(
                pages = filteredPages,
                adapter = SliderAdapter(filteredPages)
            )
        }
    }

    companion object {
        fun build(build: Builder.() -> Unit): OnboardingSlider {
            return Builder().apply(build).build()
        }

        /** `OnboardingSlider { page(...) }`: same as [build]. */
        operator fun invoke(build: Builder.() -> Unit): OnboardingSlider = build(build)
    }
}
