package com.helper.ads.library.core.onboarding

import android.view.View
import androidx.viewbinding.ViewBinding

class BoundPage private constructor(
    private val binding: ViewBinding,
    private val binder: (ViewBinding) -> Unit,
    private val transformer: (ViewBinding, Float) -> Unit
) : OnboardingPage {

    override fun bindView() {
        binder(binding)
    }

    override fun applyOffset(offset: Float) {
        transformer(binding, offset)
    }

    class BoundPageBuilder {
        private var binder: ViewBinding.() -> Unit = {}
        private var transformer: ViewBinding.(Float) -> Unit = {}

        fun setBinder(block: ViewBinding.() -> Unit) {
            binder = block
        }

        fun setTransformer(block: ViewBinding.(offset: Float) -> Unit) {
            transformer = block
        }

        fun build(binding: ViewBinding): BoundPage {
            return BoundPage(binding, binder, transformer)
        }
    }

    companion object {
        /**
         * Each call of the returned factory runs the builder again and binds its own view, so
         * pages never share a binding. Blocks left unset do nothing, and both blocks get the
         * binding only as ViewBinding.
         */
        fun <V : ViewBinding> create(
            binder: (View) -> V,
            builder: BoundPageBuilder.() -> Unit
        ): (View) -> BoundPage {
            return { view ->
                val pageBuilder = BoundPageBuilder().apply(builder)
                pageBuilder.build(binder(view))
            }
        }
    }
}
