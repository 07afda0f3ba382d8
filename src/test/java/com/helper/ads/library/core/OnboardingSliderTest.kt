package com.helper.ads.library.core

import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.helper.ads.library.core.onboarding.OnboardingSlider
import com.helper.ads.library.core.utils.AppConfig
import config.BaseApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class OnboardingSliderTest {
    class PageBinding(private val view: View) : ViewBinding {
        override fun getRoot() = view
    }

    private val bound = mutableListOf<String>()

    private fun slider() = OnboardingSlider {
        for (name in listOf("one", "two", "three")) {
            page(R.layout.view_subscribe_loading, ::PageBinding) {
                onPageBind { bound.add(name) }
                setTransformer { binding, offset -> binding.root.alpha = 1 - offset }
            }
        }
    }

    private fun OnboardingSlider.showAll(): List<View> {
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(parent, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }
    }

    @After
    fun tearDown() {
        AppConfig.setValue("on_boarding_disable_pages_index", null)
    }

    @Test
    fun buildsEachPageAndDropsTheDisabledOnes() {
        val all = slider()
        val views = all.showAll()
        assertEquals(listOf("one", "two", "three"), bound)
        assertTrue(all.isLastPage(2))
        all.adapter.applyOffset(views[1], 0.25f)
        assertEquals(0.75f, views[1].alpha)

        bound.clear()
        AppConfig.setValue("on_boarding_disable_pages_index", "2")
        slider().showAll()
        assertEquals(listOf("one", "three"), bound)

        bound.clear()
        AppConfig.setValue("on_boarding_disable_pages_index", "1,2,3")
        slider().showAll()
        assertEquals(listOf("one"), bound)
    }
}
