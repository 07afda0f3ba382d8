/*
 * Base for full-screen map dialogs built from a ViewBinding. Each subclass passes an inflate
 * function, and the binding is created from it in onCreateView. The NavigatorViewModel is shared
 * through the activity. The dialog cannot be cancelled by the system, so the back key is routed to
 * backPressAction. By default that asks whether to finish the hosting activity.
 */
package lib.module.navigationmodule.presentation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import lib.module.navigationmodule.R

/**
 * Typically a generated Binding::inflate reference; it is called once per onCreateView.
 */
abstract class BaseMapDialogFragment<VB : ViewBinding>(
    private val inflateFactory: (layoutInflater: LayoutInflater) -> VB
) : DialogFragment() {

    lateinit var binding: VB

    // shared with the hosting activity
    val viewModel: NavigatorViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The style must be set before the dialog is created, which happens after onCreate, so it
        // takes effect here.
        setStyle(STYLE_NORMAL, R.style.NavigationModule_DialogFragment90PercentWithDim)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reading binding before this point throws, because it is lateinit.
        binding = inflateFactory.invoke(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val window: Window = dialog!!.window ?: return
        val layoutParams = window.attributes
        // The size is set in onResume, after the dialog window exists, and it overrides the
        // style's size so the window fills the screen.
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams
        dialog?.setOnKeyListener { dialogInterface, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                backPressAction()
                return@setOnKeyListener true
            } else {
                return@setOnKeyListener false
            }
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This blocks back and outside-tap dismissal, leaving the key listener as the only
        // back-key handler.
        isCancelable = false
    }

    /**
     * This holds a builder, so each show() creates a new AlertDialog; it is lazy because
     * requireContext needs the fragment attached.
     */
    val exitDialog by lazy {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.navigation_module_exit_dialog_title)
            .setMessage(R.string.navigation_module_exit_dialog_message)
            .setPositiveButton(R.string.navigation_module_exit_dialog_yes) { _dialog, _ ->
                requireActivity().finish()
            }
            .setNegativeButton(R.string.navigation_module_exit_dialog_no) { dialog, _ ->
                dialog.dismiss()
            }
    }

    /**
     * Subclasses override this to replace the exit prompt.
     */
    open fun backPressAction() {
        exitDialog.show()
    }

    fun hideKeyboardFrom(context: Context, view: View) {
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
