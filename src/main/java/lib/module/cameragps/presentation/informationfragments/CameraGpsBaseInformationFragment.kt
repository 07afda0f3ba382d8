/*
 * Renders this fragment's information view onto the captured photo or video and reports the saved
 * result to a caller. generateOutput reads the last known data from the activity-scoped view
 * model, resolves whether the URI is a photo or a video, and shows a progress dialog while the
 * overlay runs. Finished results are cached back in the view model (result for photos,
 * lastVideoSaveState for videos), so a later call with a cached success reports it again without
 * re-rendering. Subclasses supply the binding and the information type. load asks the view model
 * to refresh address or weather data.
 */
package lib.module.cameragps.presentation.informationfragments

import android.app.AlertDialog
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.helper.ads.library.core.utils.SaveResult
import com.module.librarybaseui.ui.BaseFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import lib.module.cameragps.databinding.CameraGpsLayoutProgressBinding
import lib.module.cameragps.presentation.CameraGpsViewModel
import model.InformationType
import model.LoadType
import model.MediaType
import model.VideoSaveState
import app.overlay.MediaOverlayUtils

abstract class CameraGpsBaseInformationFragment<VB : ViewBinding>(
    inflateFactory: (LayoutInflater) -> VB
) : BaseFragment<VB>(inflateFactory), OutputGenerator {

    abstract val type: InformationType

    /**
     * Scoped to the hosting activity, so every fragment of that activity reads and writes the same
     * cached data and results.
     */
    internal val viewModel: CameraGpsViewModel by activityViewModels()

    /**
     * Each formatter reads the current system time on every call, so repeated calls give different
     * values.
     */
    fun formatFullDate(): String = MediaOverlayUtils.dateTimeFormat.format(System.currentTimeMillis())
    fun formatDate(): String = MediaOverlayUtils.dateFormat.format(System.currentTimeMillis())
    fun formatTime(): String = MediaOverlayUtils.timeFormat.format(System.currentTimeMillis())

    fun load(loadType: LoadType) {
        when (loadType) {
            LoadType.ADDRESS -> viewModel.reloadAddressData()
            LoadType.WEATHER -> viewModel.reloadWeatherData()
        }
    }

    /**
     * Returns without calling resultCallback when there is no last known data or the view binding
     * is gone.
     */
    override fun generateOutput(resultCallback: (callback: SaveResult, mediaType: MediaType?) -> Unit) {
        val data = viewModel.lastKnownData ?: return
        val container = binding?.root ?: return

        // Tied to the view lifecycle, so the work is cancelled once the fragment's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val uri = Uri.parse(data.uriStr)
            // Null when the fragment has no context or the type cannot be resolved, which leads to
            // the null branch.
            val mediaType = context?.let { MediaOverlayUtils.getMediaType(it, uri) }

            val customProgressBinding = CameraGpsLayoutProgressBinding.inflate(layoutInflater)
            // Not cancelable by the user, so each branch below dismisses it on its own paths.
            val dialog = AlertDialog.Builder(requireContext())
                .setView(customProgressBinding.root)
                .setCancelable(false)
                .show()

            when (mediaType) {
                MediaType.PHOTO -> {
                    // A cached photo success is reported as is, so the photo is not rendered a
                    // second time.
                    val currentState = viewModel.result
                    if (currentState is SaveResult.Success) {
                        resultCallback(currentState, mediaType)
                        dialog.dismiss()
                        return@launch
                    }

                    val context = this@CameraGpsBaseInformationFragment.context ?: run {
                        // Clears the cached photo result when the fragment is no longer attached.
                        viewModel.result = null
                        dialog.dismiss()
                        return@launch
                    }

                    // On cancellation the dialog is dismissed before the exception is rethrown, so
                    // it does not stay on screen.
                    val result = try {
                        MediaOverlayUtils.addOverlayToPhoto(context, uri = uri, view = container)
                    } catch (e: CancellationException) {
                        dialog.dismiss()
                        throw e
                    }
                    // The progress bar jumps to 100 only on success. A failure also dismisses the
                    // dialog and is reported. Whatever comes back is then cached, but only a
                    // Success short-circuits later calls.
                    result?.let {
                        if (it is SaveResult.Success) {
                            customProgressBinding.progress.progress = 100
                        }
                        dialog.dismiss()
                        resultCallback(it, mediaType)
                    }
                    viewModel.result = result
                }

                MediaType.VIDEO -> {
                    val currentState = viewModel.lastVideoSaveState
                    if (currentState is VideoSaveState.Saved) {
                        resultCallback(SaveResult.Success(currentState.uri), mediaType)
                        dialog.dismiss()
                        return@launch
                    }

                    val context = this@CameraGpsBaseInformationFragment.context ?: run {
                        viewModel.lastVideoSaveState = null
                        dialog.dismiss()
                        return@launch
                    }

                    // The returned handle is observed for completion, cancelled from the dialog
                    // button and awaited below.
                    val handle = MediaOverlayUtils.addOverlayToVideo(
                        context,
                        lifecycleOwner = viewLifecycleOwner,
                        videoUri = uri,
                        view = container,
                        onProgress = { progress ->
                            viewLifecycleOwner.lifecycleScope.launch {
                                // Each update runs in its own launch on the view lifecycle scope,
                                // so updates that arrive after the view is destroyed do not run.
                                customProgressBinding.progress.progress = progress
                            }
                        }
                    )

                    handle?.apply {
                        // Dismisses the dialog whenever the handle completes, whether it saved,
                        // failed or was cancelled.
                        invokeOnCompletion { dialog.dismiss() }
                    }

                    customProgressBinding.btnCancel.setOnClickListener { handle?.cancel() }

                    // A null handle stores null, which falls into the empty else branch with no
                    // callback.
                    viewModel.lastVideoSaveState = handle?.await()
                    when (val state = viewModel.lastVideoSaveState) {
                        is VideoSaveState.Error -> {
                            // The error's string resource becomes the failure's exception message
                            // and is also shown as a short toast.
                            val errorMessage = getString(state.messageRes)
                            val throwable = Exception(errorMessage)
                            resultCallback(SaveResult.Failure(throwable), mediaType)
                            Toast.makeText(requireContext(), state.messageRes, Toast.LENGTH_SHORT).show()
                        }

                        is VideoSaveState.Saved -> {
                            resultCallback(SaveResult.Success(state.uri), mediaType)
                        }

                        else -> {}
                    }
                }

                // A media type that could not be resolved, including a missing context, dismisses
                // the dialog and reports a failure.
                null -> {
                    dialog.dismiss()
                    resultCallback(SaveResult.Failure(NoWhenBranchMatchedException()), mediaType)
                }

                else -> {}
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root view inflated by the base class gets a transparent background before it is
        // returned.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
