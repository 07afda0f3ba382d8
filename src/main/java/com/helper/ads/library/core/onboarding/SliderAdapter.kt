package com.helper.ads.library.core.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap

/** Pager adapter over the onboarding pages: each item inflates its layout and builds its page. */
class SliderAdapter(private val items: List<OnboardingItem>) : RecyclerView.Adapter<SliderAdapter.PageHolder>() {

    class PageHolder(view: View, val page: OnboardingPage) : RecyclerView.ViewHolder(view)

    /** The page built on each page view, for [applyOffset]. */
    private val pages = WeakHashMap<View, OnboardingPage>()

    override fun getItemCount(): Int = items.size

    /** Each position is its own view type, so a holder always belongs to one page. */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val item = items[viewType]
        val view = LayoutInflater.from(parent.context).inflate(item.position, parent, false)
        val holder = PageHolder(view, item.content.invoke(view))
        pages[view] = holder.page
        return holder
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.page.bindView()
    }

    /** Hands the scroll offset of [view] (a page view of this adapter) to its page. */
    fun applyOffset(view: View, offset: Float) {
        pages[view]?.applyOffset(offset)
    }
}
