/*
 * Hosts a camera screen that captures photos or videos and opens a preview tagged with location,
 * address, weather and the current display state. onCreate attaches an ad and registers the
 * location and camera permission callbacks, then waits for a network connection before
 * startOperations wires the buttons, collects display-state changes, requests the camera
 * permission and binds each camera-provider state. A shutter tap reaches capture(), which needs
 * location permission and a location fix before it takes a photo or records video. A saved photo
 * URI goes to generateDataAndRedirectToPreview, which assembles a DBDataModel from the collected
 * states. The capture-use-case fields are not assigned here, and takePhoto and captureVideo do
 * nothing while they are null.
 */
package lib.module.cameragps.presentation

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.OrientationEventListener
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.helper.ads.library.core.permission.PermissionHelper
import com.helper.ads.library.core.permission.PermissionResult
import com.helper.ads.library.core.permission.PermissionTypes
import com.helper.ads.library.core.permission.awaitActivityPermission
import com.helper.ads.library.core.permission.createActivityPermissionHelper
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.InterstitialAdHelper
import com.helper.ads.library.core.utils.NetworkUtils
import com.helper.ads.library.core.utils.hasAudioPermission
import com.helper.ads.library.core.utils.hasLocationPermission
import com.helper.ads.library.core.utils.runIfAndroidQ
import com.helper.ads.library.core.utils.runIfBelowAndroidQ
import com.helper.ads.library.core.utils.runIfBelowMarshmallow
import com.helper.ads.library.core.utils.runIfMarshmallowOrLater
import com.helper.ads.library.core.utils.runIfTiramisuOrLater
import com.helper.ads.library.core.utils.showChild
import com.helper.ads.library.core.utils.startCheckingNetworkState
import com.library.locationlistener.listener.LocationEventListener
import com.library.locationlistener.listener.PermissionMode
import com.library.locationlistener.listener.requestActivityLocationPermission
import com.module.librarybaseui.ui.BaseActivity
import storage.DisplayStateStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.module.cameragps.R
import lib.module.cameragps.databinding.CameraGpsActivityMainBinding
import lib.module.cameragps.domain.model.DBDataModel
import lib.module.cameragps.helper.CameraOperations
import lib.module.cameragps.presentation.gallery.CameraGpsGalleryActivity
import lib.module.cameragps.presentation.steps.CameraGpsPreviewActivity
import model.MediaType as CaptureType

/**
 * Activity whose view binding comes from the generated inflate function. As a
 * LocationEventListener, each location update reveals the info panel and refreshes weather,
 * address and location in the view model, while network-location callbacks are ignored.
 */
internal class CameraGpsMainActivity :
    BaseActivity<CameraGpsActivityMainBinding>(CameraGpsActivityMainBinding::inflate),
    LocationEventListener {

    //==============================================================================================//
    // properties
    internal val configKeys: ConfigKeys? by lazy {
        // Read lazily from the launching intent under the same key that createIntent writes. It is
        // null when the intent has no extras or no entry under that key, and it is passed
        // unchanged to the gallery and preview screens.
        intent.extras?.let { BundleCompat.getParcelable(it, ConfigKeys.getExtraKey(), ConfigKeys::class.java) }
    }
    internal var cameraPreview: Preview? = null
    internal var imageCapture: ImageCapture? = null
    internal var videoCapture: VideoCapture<Recorder>? = null
    /**
     * In capture(), a false value sends video through the audio-permission check first, while true
     * calls captureVideo directly. Nothing in this class changes it.
     */
    internal var isCaptureStarted: Boolean = false
    internal var recorder: Recorder? = null
    internal val viewModel: CameraGpsViewModel by viewModels()
    internal val permissionHelper: PermissionHelper = createActivityPermissionHelper()
    private val green: Int by lazy { ContextCompat.getColor(this, R.color.camera_gps_light_green) }
    private val gray: Int by lazy { ContextCompat.getColor(this, R.color.camera_gps_dark_gray) }
    /**
     * Turns the shutter button to the nearest quarter turn so its icon stays upright. For example,
     * orientation 100 falls in 45..134 and gives 90f, while 320 and 30 both fall through to 0f.
     */
    private val orientationEventListener by lazy {
        object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                // ORIENTATION_UNKNOWN is reported when the device lies flat. Returning early keeps
                // the last rotation instead of snapping back to 0.
                if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) return
                binding.btnTakePhotoOrVideo.rotation = when (orientation) {
                    in 45..134 -> 90f
                    in 135..224 -> 180f
                    in 225..314 -> 270f
                    else -> 0f
                }
            }
        }
    }
    /**
     * Enabled and disabled in step with orientationEventListener in onStart and onStop, so neither
     * listens while the screen is hidden.
     */
    private val orientationTracker by lazy { OrientationTracker(this) }
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started. The launcher is launched only from the video
     * branch of capture().
     */
    private val audioPermissionRequestLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                captureVideo()
            }
            if (!it) {
                // On Marshmallow and later a denial shows the audio explanation dialog and no
                // recording starts.
                runIfMarshmallowOrLater { AudioPermissionDialog(this)() }
            }
            // Below Marshmallow the shutter is re-enabled whatever the result.
            runIfBelowMarshmallow { binding.btnTakePhotoOrVideo.isEnabled = true }
        }
    /**
     * Launched by the pre-Q shutter action. A grant restarts the whole capture() path, so the
     * location checks still apply.
     */
    internal val writeExternalStorageRequestLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (!it) {
                runIfMarshmallowOrLater { StoragePermissionDialog(this)() }
            }
            if (it) {
                capture()
            }
        }
    //==============================================================================================//

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The banner attacher runs inside the interstitial helper's callback and fills the ad
        // container.
        InterstitialAdHelper.attachAd(this) { BannerAdAttacher(binding.cameraGpsAdContainer, this@CameraGpsMainActivity)(this) }
        requestActivityLocationPermission(
            this,
            PermissionMode.NONE
        ) {
            // Location grant or denial results are delivered to LocationPermissionCallback, which
            // can drive locationPermissionGranted or locationPermissionDenied.
            onResult(LocationPermissionCallback(this@CameraGpsMainActivity))
        }
        // A grant reported here binds the camera.
        awaitActivityPermission {
            forPermission(PermissionTypes.CameraPermission())
            onResult(CameraPermissionCallback(this@CameraGpsMainActivity))
        }
        // With a connection already available the screen starts at once. Otherwise startOperations
        // runs only when the network watcher reports availability.
        when (NetworkUtils.isNetworkAvailable(this)) {
            true -> startOperations()
            else -> startCheckingNetworkState(this) { isNetworkAvailable ->
                if (isNetworkAvailable) startOperations()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the gallery thumbnail also updates after returning from the
        // preview or gallery. Loading is launched in lifecycleScope because loadThumbnail is
        // called from a coroutine.
        viewModel.getLastSavedUri { file ->
            lifecycleScope.launch {
                loadThumbnail(this@CameraGpsMainActivity, file)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        orientationEventListener.enable()
        orientationTracker.enable()
    }

    override fun onStop() {
        super.onStop()
        orientationEventListener.disable()
        orientationTracker.disable()
    }

    /**
     * Must run before capture works, because the shutter listener, display-state collection and
     * camera binding are all set up here.
     */
    private fun startOperations() {
        binding.shimmerViewContainer
            .startShimmer()
        binding.txtPhoto.setOnClickListener {
            onPhotoTabClicked()
        }
        binding.txtVideo.setOnClickListener {
            onVideoTabClicked()
        }
        binding.btnGallery.setOnClickListener {
            CameraGpsGalleryActivity
                .start(
                    this@CameraGpsMainActivity,
                    viewModel.captureType,
                    configKeys
                )
        }
        // Exactly one of the two version checks runs its action. Both actions eventually go
        // through capture().
        binding.btnTakePhotoOrVideo.setOnClickListener {
            // older versions need the storage permission before saving captures
            runIfBelowAndroidQ(CaptureOrRequestPermissionAction(this))
            runIfAndroidQ(CaptureAction(this))
        }
        binding.btnSwitch.setOnClickListener {
            viewModel.switchCamera()
        }
        binding.imgSettings.setOnClickListener {
            // Changing a setting in this dialog reaches the screen through the DisplayStateStore
            // flow collected below.
            CameraGpsDisplayStateDialog().show(supportFragmentManager, null)
        }
        binding.btnEnable.setOnClickListener {
            runLocationPermission()
        }
        // collectLatest cancels the processing of an older display state as soon as a newer one
        // arrives.
        lifecycleScope.launch {
            DisplayStateStore
                .getDisplayState(this@CameraGpsMainActivity)
                .collectLatest { displayState ->
                    InformationFragmentCollector(this@CameraGpsMainActivity).processInfoType(displayState)
                }
        }
        // Started before the first camera state is collected, so a grant delivered through
        // CameraPermissionCallback can bind the camera.
        runCameraPermission()
        // Records the location permission state, so the info panel leaves the shimmer.
        permissionHelper.apply(CameraPermissionRequestAction(this))
        lifecycleScope.launch {
            // Each provider state is bound with the selected camera and capture mode.
            val cameraBinder = CameraBindingCoroutine(this@CameraGpsMainActivity)
            // With collectLatest, a new provider state cancels any binding still in progress for
            // the previous one.
            viewModel.processCameraProvider.collectLatest { cameraState ->
                cameraBinder.handleCameraState(cameraState)
            }
        }
    }

    /**
     * Swaps the shimmer for the info switcher and then shows the allow-location card, whose enable
     * button calls runLocationPermission.
     */
    internal fun locationPermissionDenied() {
        binding.switcherShimmer.showChild(binding.switcherInfo)
        binding.switcherInfo.showChild(binding.cardAllowLocation)
    }

    private fun runCameraPermission() {
        permissionHelper.apply {
            // createPermission can return null, and in that case no request is made and no dialog
            // appears.
            val permissionRequest = PermissionTypes.createPermission(PermissionTypes.CameraPermission::class)
            if (permissionRequest != null) {
                // A denial opens the dialog: retry, or system settings once the system stops asking.
                requestWithRationale(permissionRequest, true, CameraPermissionDialogHandler(this@CameraGpsMainActivity))
            }
        }
    }

    /**
     * Same pattern as runCameraPermission, but the result is handled inline: a grant shows the
     * info layout, and any other result goes to LocationPermissionHandler.
     */
    private fun runLocationPermission() {
        permissionHelper.apply {
            val permissionRequest = PermissionTypes.createPermission(PermissionTypes.LocationPermission::class)
            if (permissionRequest != null) {
                requestWithRationale(
                    permissionRequest,
                    true
                ) { result ->
                    if (result == PermissionResult.PermissionGranted) locationPermissionGranted()
                    else LocationPermissionHandler(this@CameraGpsMainActivity)(result)
                }
            }
        }
    }

    /**
     * Also called on every location update, so the info layout replaces the allow-location card
     * once fixes arrive.
     */
    internal fun locationPermissionGranted() {
        binding.switcherShimmer.showChild(binding.switcherInfo)
        binding.switcherInfo.showChild(binding.layoutInfo)
    }

    override fun onNetworkLocation(location: Location?, throwable: Throwable?) = Unit

    override fun onLocationChanged(location: Location) {
        locationPermissionGranted()
        // Weather uses the raw coordinates, address is looked up from the same latitude and
        // longitude, and the full Location object is stored through getLocation.
        reloadWeatherData(location.latitude, location.longitude)
        reloadAddressData(location)
        reloadLocationData(location)
    }

    /**
     * The value 0 is ConstraintLayout.LayoutParams.PARENT_ID and -1 is UNSET. Here the photo tab
     * is tied to both parent edges, which centers it, and the video tab is placed after it.
     * beginDelayedTransition must run before the params change so AutoTransition animates the
     * move.
     */
    fun onPhotoTabClicked() {
        TransitionManager.beginDelayedTransition(binding.layoutTabs, AutoTransition())
        binding.txtVideo.layoutParams =
            (binding.txtVideo.layoutParams as ConstraintLayout.LayoutParams).apply {
                startToStart = -1
                startToEnd = binding.txtPhoto.id
            }
        binding.txtPhoto.layoutParams =
            (binding.txtPhoto.layoutParams as ConstraintLayout.LayoutParams).apply {
                startToStart = 0
                endToStart = -1
                endToEnd = 0
            }
        binding.txtPhoto.setTextColor(green)
        binding.txtVideo.setTextColor(gray)
        // capture() reads this value to choose between takePhoto and the video branch.
        viewModel.changeCaptureType(CaptureType.PHOTO)
    }

    /**
     * Mirror of onPhotoTabClicked: the video tab's start goes to the parent, the photo tab's end
     * goes to the video tab, and the remaining constraints on the video tab are left as they are.
     */
    fun onVideoTabClicked() {
        TransitionManager.beginDelayedTransition(binding.layoutTabs, AutoTransition())
        binding.txtPhoto.layoutParams =
            (binding.txtPhoto.layoutParams as ConstraintLayout.LayoutParams).apply {
                endToEnd = -1
                endToStart = binding.txtVideo.id
            }
        binding.txtVideo.layoutParams =
            (binding.txtVideo.layoutParams as ConstraintLayout.LayoutParams).apply {
                startToEnd = -1
                startToStart = 0
            }
        binding.txtPhoto.setTextColor(gray)
        binding.txtVideo.setTextColor(green)
        viewModel.changeCaptureType(CaptureType.VIDEO)
    }

    /**
     * Declared as a Context extension, but the receiver passed in at the call site is this
     * activity.
     */
    fun Context.reloadWeatherData(lat: Double, long: Double) {
        viewModel.getWeatherData(this, lat, long)
    }

    fun reloadAddressData(location: Location) {
        viewModel.getAddressFromGeoPoint(location.latitude, location.longitude)
    }

    fun reloadLocationData(location: Location) {
        viewModel.getLocation(location)
    }

    /**
     * The three states are read one after another on the IO dispatcher. If the location read
     * yields null, no preview opens, and a location whose getOrNull() is null is stored as 0.0,
     * 0.0. Missing weather or address values become null fields, and the timestamp is taken when
     * the model is built.
     */
    internal fun generateDataAndRedirectToPreview(uri: Uri) {
        lifecycleScope.launch {
            val location = withContext(Dispatchers.IO) { collectLocationState(this@CameraGpsMainActivity) }
                ?: return@launch
            val weather = withContext(Dispatchers.IO) { collectWeatherState(this@CameraGpsMainActivity) }
            val address = withContext(Dispatchers.IO) { collectAddressState(this@CameraGpsMainActivity) }
            // The display state is read once, at save time, so the stored id matches what
            // was on screen when the capture finished.
            val displayState = DisplayStateStore.getDisplayState(this@CameraGpsMainActivity).first()
            CameraGpsPreviewActivity.start(
                this@CameraGpsMainActivity,
                DBDataModel(
                    0,
                    uri.toString(),
                    address?.getOrNull(),
                    location.getOrNull()?.latitude ?: 0.0,
                    location.getOrNull()?.longitude ?: 0.0,
                    weather?.getOrNull()?.asCelciusStr(),
                    weather?.getOrNull()?.asDesc(),
                    System.currentTimeMillis(),
                    displayState.id
                ),
                configKeys
            )
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so the user must choose. With granted
     * true, OK opens the system settings screen when an intent exists, and with false it asks
     * again. Exit closes the activity, since the screen cannot work without the camera.
     */
    internal fun cameraPermissionDialog(granted: Boolean): AlertDialog.Builder {
        return AlertDialog.Builder(this)
            .setTitle(R.string.camera_gps_camera_permission)
            .setCancelable(false)
            .setMessage(R.string.camera_gps_you_should_give_camera_permission)
            .setPositiveButton(R.string.camera_gps_okay) { dialog, _ ->
                dialog.dismiss()
                when (granted) {
                    true -> {
                        PermissionTypes.CameraPermission().createSettingsIntent(this)?.let { startActivity(it) }
                    }

                    else -> {
                        runCameraPermission()
                    }
                }
            }
            .setNegativeButton(R.string.camera_gps_exit) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
    }

    /**
     * Same layout as the camera dialog, but the negative button only dismisses, so the camera
     * stays usable without location.
     */
    internal fun locationPermissionDialog(granted: Boolean): AlertDialog.Builder {
        return AlertDialog.Builder(this)
            .setTitle(R.string.camera_gps_location_permission)
            .setCancelable(false)
            .setMessage(R.string.camera_gps_you_should_give_location_permission)
            .setPositiveButton(R.string.camera_gps_okay) { dialog, _ ->
                dialog.dismiss()
                when (granted) {
                    true -> {
                        PermissionTypes.LocationPermission().createSettingsIntent(this@CameraGpsMainActivity)?.let { startActivity(it) }
                    }

                    else -> {
                        runLocationPermission()
                    }
                }
            }
            .setNegativeButton(R.string.camera_gps_continue) { dialog, _ ->
                dialog.dismiss()
            }
    }

    /**
     * Returns the launched Job. Without location permission it only asks for it, so the user has
     * to tap again after granting.
     */
    internal fun capture(): Job = lifecycleScope.launch {
        when (this@CameraGpsMainActivity.hasLocationPermission()) {
            false -> {
                runLocationPermission()
            }

            else -> {
                // Waits off the main thread for a location. A null result stops the capture,
                // because the preview data needs coordinates.
                val location = withContext(Dispatchers.IO) { observeLocationState(this@CameraGpsMainActivity) }
                if (location == null) {
                    Toast.makeText(this@CameraGpsMainActivity, "Something went wrong", Toast.LENGTH_SHORT).show()
                    return@launch
                }
                when (viewModel.captureType) {
                    CaptureType.PHOTO -> {
                        takePhoto()
                    }

                    CaptureType.VIDEO -> {
                        when (isCaptureStarted) {
                            false -> {
                                // Audio permission is checked only when a recording is not already
                                // marked as started. A denial is handled by
                                // audioPermissionRequestLauncher.
                                when (hasAudioPermission()) {
                                    true -> {
                                        captureVideo()
                                    }

                                    else -> {
                                        audioPermissionRequestLauncher
                                            .launch(
                                                Manifest.permission.RECORD_AUDIO
                                            )
                                    }
                                }
                            }

                            else -> {
                                captureVideo()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing while imageCapture is null. The progress bar is shown for the whole capture,
     * and a failed result only hides it without any message.
     */
    private fun takePhoto() {
        imageCapture?.let { capture ->
            lifecycleScope.launch {
                binding.progress.visibility = View.VISIBLE
                val result = CameraOperations.takePhoto(this@CameraGpsMainActivity, capture)
                binding.progress.visibility = View.GONE
                if (result.isSuccess) {
                    result.getOrNull()?.let {
                        generateDataAndRedirectToPreview(it)
                    }
                }
            }
        }
    }

    /**
     * Disables the shutter before recording, and each record event is passed to
     * invokeCaptureState. The button is not re-enabled in this method.
     */
    internal fun captureVideo() {
        videoCapture?.let {
            binding.btnTakePhotoOrVideo.isEnabled = false
            lifecycleScope.launch {
                CameraOperations.recordVideo(this@CameraGpsMainActivity, it).collectLatest { event ->
                    invokeCaptureState(this@CameraGpsMainActivity, event)
                }
            }
        }
    }

    companion object {

        /**
         * Stores configKeys under the key that the configKeys property reads back, and a null
         * value is put as a null extra.
         */
        fun createIntent(activity: Activity, configKeys: ConfigKeys?): Intent {
            return Intent(activity, CameraGpsMainActivity::class.java).apply {
                putExtra(ConfigKeys.getExtraKey(), configKeys)
            }
        }

        fun start(activity: Activity, configKeys: ConfigKeys?) {
            activity.startActivity(createIntent(activity, configKeys))
        }
    }
}
