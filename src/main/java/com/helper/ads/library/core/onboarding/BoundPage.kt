package com.helper.ads.library.core.onboarding

import android.view.View
import androidx.viewbinding.ViewBinding

class BoundPage<VB : ViewBinding> private constructor(
    private val binding: VB,
    private val binder: (VB) -> Unit,
    private val transformer: (VB, Float) -> Unit
) : OnboardingPage {

    override fun bindView() {
        binder(binding)
    }

    override fun applyOffset(offset: Float) {
        transformer(binding, offset)
    }

    class BoundPageBuilder<VB : ViewBinding> {
        private var binder: (VB) -> Unit = {}
        private var transformer: (VB, Float) -> Unit = { _, _ -> }

        fun setBinder(block: (VB) -> Unit) {
            binder = block
        }

        /** Same as [setBinder]. */
        fun onPageBind(block: (VB) -> Unit) = setBinder(block)

        fun setTransformer(block: (VB, offset: Float) -> Unit) {
            transformer = block
        }

        fun build(binding: VB): BoundPage<VB> {
            return BoundPage(binding, binder, transformer)
        }
    }

    companion object {
        /**
         * Each call of the returned factory runs the builder again and binds its own view, so
         * pages never share a binding. Blocks left unset do nothing.
         */
        fun <V : ViewBinding> create(
            binder: (View) -> V,
            builder: BoundPageBuilder<V>.() -> Unit
        ): (View) -> BoundPage<V> {
            return { view ->
                val pageBuilder = BoundPageBuilder<V>().apply(builder)
                pageBuilder.build(binder(view))
            }
        }
    }
}
