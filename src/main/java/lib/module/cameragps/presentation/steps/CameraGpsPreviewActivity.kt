/*
 * Shows a preview of a captured photo or video passed in through the launching intent, under an
 * information overlay picked from the stored display state. The start helper puts the record and
 * config keys into the intent, and onCreate reads them lazily, hands the record to the view model,
 * wires the buttons and loads the media. For video, onPause, the prepared listener and the touch
 * handler share currentPosition so playback resumes where it stopped. Pressing next saves the
 * record through the view model and, on success, opens the result screen with the value it
 * returns.
 */
package lib.module.cameragps.presentation.steps

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.helper.ads.library.core.utils.ActivityUtils
import com.helper.ads.library.core.utils.ConfigKeys
import com.module.librarybaseui.ui.BaseActivity
import storage.DisplayStateStore
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.module.cameragps.R
import lib.module.cameragps.databinding.CameraGpsActivityPreviewBinding
import lib.module.cameragps.domain.model.DBDataModel
import lib.module.cameragps.presentation.CameraGpsViewModel
import lib.module.cameragps.presentation.informationfragments.CameraGpsAddressWeatherFragment
import lib.module.cameragps.presentation.informationfragments.CameraGpsLatlonWeatherFragment
import lib.module.cameragps.presentation.informationfragments.CameraGpsMapAddressFragment
import lib.module.cameragps.presentation.informationfragments.CameraGpsMapAddressWeatherFragment
import lib.module.cameragps.presentation.informationfragments.CameraGpsMapLatlonWeatherFragment
import lib.module.cameragps.presentation.informationfragments.OutputGenerator
import model.InformationType
import model.MediaType
import app.overlay.MediaOverlayUtils

class CameraGpsPreviewActivity :
    BaseActivity<CameraGpsActivityPreviewBinding>(CameraGpsActivityPreviewBinding::inflate) {
    private val viewModel: CameraGpsViewModel by viewModels()

    /**
     * Holds the overlay chosen from the latest display state and is replaced each time that state
     * emits.
     */
    internal var informationFragment: OutputGenerator? = null
    /**
     * Set only once the video view reports it is prepared, so the sound toggles have no effect on
     * audio before that.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Playback position in milliseconds, saved on pause or on a tap that pauses; zero means
     * playback has not been stopped yet.
     */
    private var currentPosition = 0

    private val audioManager by lazy {
        getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * Read once from the launching intent and forwarded unchanged to the result screen; it is null
     * when there are no extras or the key is absent.
     */
    internal val configKeys by lazy {
        intent.extras?.let {
            BundleCompat.getParcelable(it, ConfigKeys.CREATOR.getExtraKey(), ConfigKeys::class.java)
        }
    }

    internal val lastKnownData by lazy {
        intent.extras?.let {
            BundleCompat.getParcelable(it, KEY_LAST_KNOWN_DATA, DBDataModel::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model receives the record before anything else uses it.
        viewModel.lastKnownData = lastKnownData

        binding.apply {
            btnRetry.setOnClickListener { finish() }
            btnNext.setOnClickListener {
                lifecycleScope.launch {
                    lastKnownData?.let {
                        // Each emission from addData is handled; a null result means the record
                        // was not stored, so the user stays here and sees a message.
                        viewModel.addData(it).collectLatest {
                            if (it == null) {
                                Toast.makeText(
                                    this@CameraGpsPreviewActivity,
                                    R.string.camera_gps_record_could_not_added,
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                CameraGpsResultActivity.start(
                                    this@CameraGpsPreviewActivity,
                                    it,
                                    configKeys
                                )
                                // Finishing after starting the result screen removes the preview
                                // from the back stack.
                                finish()
                            }
                        }
                    }
                }
            }
            // Muting only silences this player through its own volume and leaves the device stream
            // volume as it is.
            imgSoundActive.setOnClickListener {
                ActivityUtils.showView(switcherSound, imgSoundPassive)
                mediaPlayer?.setVolume(0F, 0F)
            }
            imgSoundPassive.setOnClickListener {
                ActivityUtils.showView(switcherSound, imgSoundActive)
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                mediaPlayer?.setVolume(1F, 1F)
            }
            videoView.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    println("isPlaying : ${videoView.isPlaying}")
                    // The play icon appears when a tap pauses a playing video and hides when a tap
                    // resumes it.
                    imgPlay.visibility = if (videoView.isPlaying) View.VISIBLE else View.GONE
                    if (videoView.isPlaying) {
                        videoView.pause()
                        // Example: tapping at 4200 ms pauses and stores 4200, and the next tap
                        // seeks back to 4200 before starting.
                        this@CameraGpsPreviewActivity.currentPosition =
                            videoView.currentPosition
                    } else {
                        println("currentPosition : $currentPosition")
                        videoView.seekTo(this@CameraGpsPreviewActivity.currentPosition)
                        videoView.start()
                    }
                }
                // Returning true consumes every touch event, so the view does no further handling
                // of it.
                true
            }
        }

        lifecycleScope.launch {
            DisplayStateStore.getDisplayState(this@CameraGpsPreviewActivity).collectLatest {
                // Used as an expression, this when must cover every InformationType value, so a
                // new value needs its own fragment here.
                informationFragment = when (it) {
                    InformationType.MAP_ADDRESS_WEATHER -> {
                        CameraGpsMapAddressWeatherFragment()
                    }

                    InformationType.MAP_LATLON_WEATHER -> {
                        CameraGpsMapLatlonWeatherFragment()
                    }

                    InformationType.MAP_ADDRESS -> {
                        CameraGpsMapAddressFragment()
                    }

                    InformationType.ADDRESS_WEATHER -> {
                        CameraGpsAddressWeatherFragment()
                    }

                    InformationType.LATLON_WEATHER -> {
                        CameraGpsLatlonWeatherFragment()
                    }
                }
                // The cast relies on each chosen overlay also being a Fragment, and replace swaps
                // out any earlier overlay in layout_info.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.layout_info, informationFragment as Fragment)
                    .commit()
            }
        }


        lastKnownData?.let {
            val uri = Uri.parse(it.uriStr)
            // Media kinds other than photo and video leave the switcher untouched and the progress
            // indicator visible.
            when (MediaOverlayUtils.getMediaType(this, uri)) {
                MediaType.PHOTO -> {
                    ActivityUtils.showView(binding.switcher, binding.imgPreview)
                    Glide.with(this)
                        .load(lastKnownData?.uriStr)
                        .transform(CenterCrop())
                        .into(binding.imgPreview)
                    binding.progress.visibility = View.GONE
                }

                MediaType.VIDEO -> {
                    binding.videoView.setVideoURI(uri)
                    // Runs when the video is ready: a saved position above zero seeks there and
                    // waits for a tap, while zero starts looping playback at once.
                    binding.videoView.setOnPreparedListener { mp ->
                        mediaPlayer = mp
                        mp.isLooping = true
                        binding.progress.visibility = View.GONE
                        if (currentPosition > 0) {
                            binding.videoView.seekTo(currentPosition)
                            binding.imgPlay.visibility = View.VISIBLE
                        } else {
                            mp.start()
                        }
                    }
                    ActivityUtils.showView(binding.switcher, binding.layoutVideo)
                }

                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
        // Saving the position here lets the prepared listener restore it if the video is prepared
        // again.
        currentPosition = binding.videoView.currentPosition
    }

    companion object {

        const val KEY_LAST_KNOWN_DATA = "KEY_LAST_KNOWN_DATA"

        /**
         * Both extras may be null, and the preview then has no record to show or save.
         */
        fun start(activity: Activity, lastKnownData: DBDataModel?, configKeys: ConfigKeys?) {
            activity.startActivity(
                Intent(activity, CameraGpsPreviewActivity::class.java).apply {
                    putExtra(KEY_LAST_KNOWN_DATA, lastKnownData)
                    putExtra(ConfigKeys.CREATOR.getExtraKey(), configKeys)
                }
            )
        }
    }

}
