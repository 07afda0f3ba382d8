package com.library.hupd.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.library.hupd.ui.HeadUpDisplayAlternativeFragment
import com.library.hupd.ui.HeadUpDisplayFragment

/**
 * The two head-up display pages: the gauge with its unit label, then the alternative gauge.
 */
class PagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) HeadUpDisplayFragment() else HeadUpDisplayAlternativeFragment()
}
