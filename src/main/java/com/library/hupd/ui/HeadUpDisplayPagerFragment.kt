/*
 * Hosts the head-up display pages in a ViewPager2 fed by PagerAdapter, with a tab strip linked to
 * it. On devices that isLandscapeDevice reports, it locks the activity to landscape from onStart.
 * onDestroyView releases that lock and detaches the adapter from the pager.
 */
package com.library.hupd.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.helper.ads.library.core.utils.isLandscapeDevice
import com.library.hupd.databinding.HupdFragmentHudPagerBinding
import com.library.hupd.ui.adapter.PagerAdapter

class HeadUpDisplayPagerFragment : Fragment() {
    private lateinit var binding: HupdFragmentHudPagerBinding
    val adapter by lazy { PagerAdapter(this) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HupdFragmentHudPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        binding.viewPager.adapter = null
        activity?.let {
            if (it.isLandscapeDevice()) {
                it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        activity?.let {
            if (it.isLandscapeDevice()) {
                it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewPager.adapter = adapter
        // Keeps up to two pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 2
        // The tab configuration callback is empty, so tabs get no text or icon here.
        TabLayoutMediator(
            binding.intoTabLayout,
            binding.viewPager
        ) { tab, position ->
        }.attach()
    }
}
