/*
 * Stand-in for the camera device (there is none under Robolectric). CameraX 1.6.1 runs for real on
 * top of it: the manifest names StandInCameraConfigProvider as CameraX's default config provider,
 * which gives CameraX a back and a front camera. A still capture request puts one placeholder frame
 * (a plain grey JPEG) into the capture's image reader, so ImageCapture's own pipeline writes the
 * photo file and reports onImageSaved. No preview frames are drawn and no video is recorded.
 */
package camera

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.util.Size
import android.view.Surface
import androidx.camera.camera2.adapter.CameraUseCaseAdapter
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.CameraXConfig
import androidx.camera.core.DynamicRange
import androidx.camera.core.ExposureState
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImageReaderProxyProvider
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.UseCase
import androidx.camera.core.ZoomState
import androidx.camera.core.concurrent.CameraCoordinator
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.CameraConfig
import androidx.camera.core.impl.CameraConfigs
import androidx.camera.core.impl.CameraControlInternal
import androidx.camera.core.impl.CameraDeviceSurfaceManager
import androidx.camera.core.impl.CameraFactory
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.EncoderProfilesProvider
import androidx.camera.core.impl.ImageCaptureConfig
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.Observable
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.Quirks
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.StreamSpec
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.Timebase
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.UseCaseConfigFactory
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.ImmutableZoomState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.ListenableFuture
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import javax.imageio.ImageIO

/** CameraX's default config provider in this app: the stand-in cameras. */
class StandInCameraConfigProvider : CameraXConfig.Provider {
    override fun getCameraXConfig(): CameraXConfig = CameraXConfig.Builder()
        .setCameraFactoryProvider { _, _, _, _, _, _ -> StandInCameraFactory() }
        .setDeviceSurfaceManagerProvider { _, _, _ -> StandInSurfaceManager() }
        .setUseCaseConfigFactoryProvider { context -> StandInUseCaseConfigFactory(context) }
        .build()
}

private val FRAME_SIZE = Size(640, 480)

/** One back camera ("0") and one front camera ("1"). */
private class StandInCameraFactory : CameraFactory {
    private val cameras = mapOf(
        "0" to StandInCameraDevice("0", CameraSelector.LENS_FACING_BACK),
        "1" to StandInCameraDevice("1", CameraSelector.LENS_FACING_FRONT),
    )

    override fun getCamera(cameraId: String): CameraInternal = cameras.getValue(cameraId)
    override fun getAvailableCameraIds(): Set<String> = cameras.keys
    override fun getCameraCoordinator(): CameraCoordinator = StandInCameraCoordinator
    // Gives null instead of the system CameraManager that CameraX's Camera2 factory returns.
    override fun getCameraManager(): Any? = null
    override fun getCameraPresenceSource(): Observable<List<androidx.camera.core.CameraIdentifier>> =
        ConstantObservable.withValue(cameras.keys.map { cameraIdentifier(it) })
    override fun onCameraIdsUpdated(cameraIds: List<String>) = Unit
}

/** CameraX builds camera identifiers only internally, so this one is made the way CameraX makes it. */
private fun cameraIdentifier(id: String): androidx.camera.core.CameraIdentifier =
    androidx.camera.core.CameraIdentifier::class.java
        .getDeclaredConstructor(List::class.java, androidx.camera.core.impl.Identifier::class.java)
        .apply { isAccessible = true }
        .newInstance(listOf(id), androidx.camera.core.impl.Identifier.create(id))

private object StandInCameraCoordinator : CameraCoordinator {
    private var mode = CameraCoordinator.CAMERA_OPERATING_MODE_UNSPECIFIED
    override fun getConcurrentCameraSelectors(): List<List<CameraSelector>> = emptyList()
    override fun getActiveConcurrentCameraInfos(): List<androidx.camera.core.CameraInfo> = emptyList()
    override fun setActiveConcurrentCameraInfos(cameraInfos: List<androidx.camera.core.CameraInfo>) = Unit
    override fun getPairedConcurrentCameraId(cameraId: String): String? = null
    override fun getCameraOperatingMode(): Int = mode
    override fun setCameraOperatingMode(cameraOperatingMode: Int) { mode = cameraOperatingMode }
    override fun addListener(listener: CameraCoordinator.ConcurrentCameraModeListener) = Unit
    override fun removeListener(listener: CameraCoordinator.ConcurrentCameraModeListener) = Unit
    override fun shutdown() = Unit
    override fun onCamerasUpdated(cameraIds: List<String>) = Unit
}

/** Every stream gets the one frame size the stand-in delivers. */
private class StandInSurfaceManager : CameraDeviceSurfaceManager {
    override fun transformSurfaceConfig(
        cameraMode: Int, cameraId: String, imageFormat: Int, size: Size, streamUseCase: androidx.camera.core.impl.StreamUseCase,
    ): SurfaceConfig = SurfaceConfig.create(
        if (imageFormat == ImageFormat.JPEG) SurfaceConfig.ConfigType.JPEG else SurfaceConfig.ConfigType.PRIV,
        SurfaceConfig.ConfigSize.PREVIEW,
    )

    override fun onCamerasUpdated(cameraIds: List<String>) = Unit

    /**
     * Each use case gets its first supported size, or 640x480 when it lists none. No stream
     * combination is checked, unlike Camera2's surface manager, which rejects unsupported
     * combinations.
     */
    override fun getSuggestedStreamSpecs(
        cameraMode: Int, cameraId: String, existingSurfaces: List<androidx.camera.core.impl.AttachedSurfaceInfo>,
        newUseCaseConfigsSupportedSizeMap: Map<UseCaseConfig<*>, List<Size>>,
        videoStabilization: androidx.camera.core.impl.stabilization.VideoStabilization,
        isFeatureComboInvocation: Boolean, findMaxSupportedFrameRate: Boolean, isStrictFrameRateRequired: Boolean,
    ): SurfaceStreamSpecQueryResult = SurfaceStreamSpecQueryResult(
        newUseCaseConfigsSupportedSizeMap.mapValues { (_, sizes) ->
            StreamSpec.builder(sizes.firstOrNull() ?: FRAME_SIZE).setDynamicRange(DynamicRange.SDR).build()
        },
        existingSurfaces.associateWith { it.toStreamSpec(OptionsBundle.emptyBundle()) },
        30,
    )
}

/** CameraX's own use case defaults, with still captures read through the stand-in's image readers. */
private class StandInUseCaseConfigFactory(context: Context) : UseCaseConfigFactory {
    private val defaults = CameraUseCaseAdapter(context)

    override fun getConfig(captureType: UseCaseConfigFactory.CaptureType, captureMode: Int): Config? {
        val config = MutableOptionsBundle.from(defaults.getConfig(captureType, captureMode) ?: OptionsBundle.emptyBundle())
        if (captureType == UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE) {
            config.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, ImageReaderProxyProvider { w, h, format, maxImages, _ ->
                StandInImageReader(w, h, format, maxImages)
            })
        }
        return OptionsBundle.from(config)
    }
}

private class StandInCameraDevice(private val id: String, lensFacing: Int) : CameraInternal {
    private val state = LiveDataObservable<CameraInternal.State>().apply { postValue(CameraInternal.State.CLOSED) }
    private val control = StandInCameraControl()
    private val info = StandInCameraInfo(id, lensFacing)

    /**
     * Only posts a state change; unlike a real camera, no device is opened and no capture session
     * is built.
     */
    override fun open() = state.postValue(CameraInternal.State.OPEN)
    override fun close() = state.postValue(CameraInternal.State.CLOSED)
    override fun release(): ListenableFuture<Void> = Futures.immediateFuture(null)
    override fun getCameraState(): Observable<CameraInternal.State> = state
    /**
     * Starts the use case sessions and opens the camera at once, but no frames ever reach preview
     * or video surfaces.
     */
    override fun attachUseCases(useCases: Collection<UseCase>) {
        useCases.forEach { it.onSessionStart() }
        open()
    }
    override fun detachUseCases(useCases: Collection<UseCase>) = useCases.forEach { it.onSessionStop() }
    override fun getCameraControlInternal(): CameraControlInternal = control
    override fun getCameraInfoInternal(): CameraInfoInternal = info
    override fun getExtendedConfig(): CameraConfig = CameraConfigs.defaultConfig()
    override fun onUseCaseActive(useCase: UseCase) = Unit
    override fun onUseCaseInactive(useCase: UseCase) = Unit
    override fun onUseCaseUpdated(useCase: UseCase) = Unit
    override fun onUseCaseReset(useCase: UseCase) = Unit
}

private class StandInCameraInfo(private val id: String, private val facing: Int) : CameraInfoInternal {
    override fun getCameraId(): String = id
    override fun getLensFacing(): Int = facing
    override fun getCameraSelector(): CameraSelector = CameraSelector.Builder().requireLensFacing(facing).build()
    /**
     * Always 0, whatever the relative rotation, where a real camera reports its sensor
     * orientation.
     */
    override fun getSensorRotationDegrees(): Int = 0
    override fun getSensorRotationDegrees(relativeRotation: Int): Int = 0
    override fun hasFlashUnit(): Boolean = false
    override fun getTorchState(): LiveData<Int> = MutableLiveData(0)
    /**
     * Zoom is fixed at ratio 1, there is no flash, and exposure compensation is unsupported.
     */
    override fun getZoomState(): LiveData<ZoomState> = MutableLiveData(ImmutableZoomState.create(1f, 1f, 1f, 0f))
    override fun getExposureState(): ExposureState = object : ExposureState {
        override fun getExposureCompensationIndex() = 0
        override fun getExposureCompensationRange() = android.util.Range(0, 0)
        override fun getExposureCompensationStep() = android.util.Rational.ZERO
        override fun isExposureCompensationSupported() = false
    }
    override fun getCameraState(): LiveData<CameraState> = MutableLiveData(CameraState.create(CameraState.Type.OPEN))
    override fun getImplementationType(): String = "stand-in"
    /**
     * Gives Unit, where a Camera2-based camera gives its CameraCharacteristics.
     */
    override fun getCameraCharacteristics(): Any = Unit
    override fun getPhysicalCameraCharacteristics(physicalCameraId: String): Any? = null
    override fun addSessionCaptureCallback(executor: Executor, callback: CameraCaptureCallback) = Unit
    override fun removeSessionCaptureCallback(callback: CameraCaptureCallback) = Unit
    override fun getCameraQuirks(): Quirks = Quirks(emptyList())
    override fun getEncoderProfilesProvider(): EncoderProfilesProvider = EncoderProfilesProvider.EMPTY
    override fun getTimebase(): Timebase = Timebase.UPTIME
    override fun getSupportedOutputFormats(): Set<Int> = setOf(ImageFormat.JPEG, ImageFormat.PRIVATE, ImageFormat.YUV_420_888)
    override fun getSupportedResolutions(format: Int): List<Size> = listOf(Size(1280, 720), FRAME_SIZE, Size(320, 180))
    override fun getSupportedHighResolutions(format: Int): List<Size> = emptyList()
    override fun getSupportedDynamicRanges(): Set<DynamicRange> = setOf(DynamicRange.SDR)
    override fun isHighSpeedSupported(): Boolean = false
    override fun getSupportedHighSpeedFrameRateRanges(): Set<android.util.Range<Int>> = emptySet()
    override fun getSupportedHighSpeedFrameRateRangesFor(size: Size): Set<android.util.Range<Int>> = emptySet()
    override fun getSupportedHighSpeedResolutions(): List<Size> = emptyList()
    override fun getSupportedHighSpeedResolutionsFor(fpsRange: android.util.Range<Int>): List<Size> = emptyList()
    override fun getSensorRect(): Rect = Rect(0, 0, FRAME_SIZE.width, FRAME_SIZE.height)
    override fun isPreviewStabilizationSupported(): Boolean = false
    override fun isVideoStabilizationSupported(): Boolean = false
}

/** Answers still capture requests with one placeholder frame each. */
private class StandInCameraControl : CameraControlInternal {
    private var flashMode = 2
    private var interop: Config = OptionsBundle.emptyBundle()

    /**
     * For each request, a frame goes to every open reader whose surface is among the request's
     * surfaces. The started and completed callbacks run synchronously, on the caller's thread,
     * with an empty capture result.
     */
    override fun submitStillCaptureRequests(captureConfigs: List<CaptureConfig>, captureMode: Int, flashType: Int): ListenableFuture<List<Void?>> {
        for (config in captureConfigs) {
            val surfaces = config.surfaces.mapNotNull { runCatching { it.surface.get() }.getOrNull() }
            config.cameraCaptureCallbacks.forEach { it.onCaptureStarted(config.id) }
            StandInImageReader.open.filter { it.surface in surfaces }.forEach { it.deliverFrame(config.tagBundle) }
            config.cameraCaptureCallbacks.forEach { it.onCaptureCompleted(config.id, CameraCaptureResult.EmptyCameraCaptureResult.create()) }
        }
        return Futures.immediateFuture(captureConfigs.map { null })
    }

    override fun getFlashMode(): Int = flashMode
    override fun setFlashMode(flashMode: Int) { this.flashMode = flashMode }
    override fun addZslConfig(sessionConfigBuilder: SessionConfig.Builder) = Unit
    override fun clearZslConfig() = Unit
    override fun setZslDisabledByUserCaseConfig(disabled: Boolean) = Unit
    override fun isZslDisabledByByUserCaseConfig(): Boolean = true
    override fun getSessionConfig(): SessionConfig = SessionConfig.defaultEmptySessionConfig()
    override fun addInteropConfig(config: Config) { interop = config }
    override fun clearInteropConfig() { interop = OptionsBundle.emptyBundle() }
    override fun getInteropConfig(): Config = interop
    /**
     * The torch, focus, metering, zoom and exposure requests below are ignored and complete at
     * once; a real camera control applies them to its capture requests.
     */
    override fun enableTorch(torch: Boolean): ListenableFuture<Void> = Futures.immediateFuture(null)
    override fun startFocusAndMetering(action: FocusMeteringAction): ListenableFuture<FocusMeteringResult> =
        Futures.immediateFuture(FocusMeteringResult.emptyInstance())
    override fun cancelFocusAndMetering(): ListenableFuture<Void> = Futures.immediateFuture(null)
    override fun setZoomRatio(ratio: Float): ListenableFuture<Void> = Futures.immediateFuture(null)
    override fun setLinearZoom(linearZoom: Float): ListenableFuture<Void> = Futures.immediateFuture(null)
    override fun setExposureCompensationIndex(value: Int): ListenableFuture<Int> = Futures.immediateFuture(0)
}

/** The image reader of a still capture: holds the frames the stand-in camera puts into it. */
private class StandInImageReader(
    private val width: Int, private val height: Int, private val format: Int, private val maxImages: Int,
) : ImageReaderProxy {
    /**
     * This surface has no producer behind it; frames enter only through deliverFrame.
     */
    private val surface = Surface(android.graphics.SurfaceTexture(false))
    private val frames = ConcurrentLinkedQueue<ImageProxy>()
    private var listener: ImageReaderProxy.OnImageAvailableListener? = null
    private var executor: Executor? = null

    init { open += this }

    fun deliverFrame(tags: TagBundle) {
        frames += StandInImage(width, height, format, placeholderJpeg(width, height),
            ImmutableImageInfo.create(tags, System.nanoTime(), 0, android.graphics.Matrix(), 0))
        val l = listener ?: return
        (executor ?: Executor { it.run() }).execute { l.onImageAvailable(this) }
    }

    override fun acquireLatestImage(): ImageProxy? {
        var last: ImageProxy? = null
        // Hands back the newest frame and closes the older ones. Frames queue without limit, so
        // maxImages is never enforced.
        while (true) { val next = frames.poll() ?: break; last?.close(); last = next }
        return last
    }
    override fun acquireNextImage(): ImageProxy? = frames.poll()
    override fun close() { open -= this; frames.clear() }
    override fun getHeight() = height
    override fun getWidth() = width
    override fun getImageFormat() = format
    override fun getMaxImages() = maxImages
    override fun getSurface(): Surface = surface
    override fun setOnImageAvailableListener(listener: ImageReaderProxy.OnImageAvailableListener, executor: Executor) {
        this.listener = listener
        this.executor = executor
    }
    override fun clearOnImageAvailableListener() { listener = null }

    companion object {
        val open = CopyOnWriteArrayList<StandInImageReader>()

        /** A plain grey frame encoded as JPEG. */
        fun placeholderJpeg(width: Int, height: Int): ByteArray {
            val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
            val g = image.createGraphics()
            g.color = java.awt.Color(0x80, 0x80, 0x80)
            g.fillRect(0, 0, width, height)
            g.dispose()
            return ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
        }
    }
}

private class StandInImage(
    private val width: Int, private val height: Int, private val format: Int, bytes: ByteArray, private val info: ImageInfo,
) : ImageProxy {
    private val plane = object : ImageProxy.PlaneProxy {
        private val buffer = ByteBuffer.wrap(bytes)
        override fun getRowStride() = 0
        override fun getPixelStride() = 0
        override fun getBuffer(): ByteBuffer = buffer
    }
    private var crop = Rect(0, 0, width, height)

    /**
     * Does nothing; a real image proxy would release its image back to its reader.
     */
    override fun close() = Unit
    override fun getCropRect(): Rect = crop
    override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, width, height) }
    override fun getFormat() = format
    override fun getHeight() = height
    override fun getWidth() = width
    override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(plane)
    override fun getImageInfo(): ImageInfo = info
    /**
     * There is no underlying android.media.Image; only the single JPEG plane holds data.
     */
    override fun getImage(): android.media.Image? = null
}
