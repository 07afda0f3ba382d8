package com.ads.library.livecams.ui.player

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.ads.library.livecams.databinding.LiveCamsFragmentPlayerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import adapter.VideosAdapter
import base.BaseBindingFragment
import common.CastDialog
import common.PlayerFragmentArgs
import config.PlayerConfig
import extensions.safeNavigateTo
import model.Video

public class PlayerFragment :
    BaseBindingFragment<LiveCamsFragmentPlayerBinding>(
        inflateFn = LiveCamsFragmentPlayerBinding::inflate,
    ) {

    // ── Навигационные аргументы─────────────────────────────────────────────

    private val navArgs by navArgs<PlayerFragmentArgs>()

    // ── ViewModel ──────────────────────────────────────────────────────────

    private val viewModel by activityViewModels<PlayerViewModel>()

    // ── PlayerConfig ───────────────────────────────────────────────────────

    private val playerConfig: PlayerConfig by lazy {
        // This is built once per fragment instance from the navigation arguments.
        PlayerConfig.create(navArgs.config)
    }

    // ── Адаптер видео ──────────────────────────────────────────────────────

    private val videosAdapter: VideosAdapter by lazy {
        VideosAdapter(onVideoSelected = ::onVideoSelected)
    }

    // ── LayoutManager списка видео ─────────────────────────────────────────

    /** Создаётся заново при каждом показе View. */
    private var layoutManager: LinearLayoutManager? = null

    // ── YouTube-плеер ──────────────────────────────────────────────────────

    /** Флоу для сохранения ссылки на YouTube-плеер между сменой видео. */
    private val youTubePlayerHolder = MutableStateFlow<YouTubePlayer?>(null)

    /** Текущий коллектор плеера — отменяется при смене видео. */
    private var pendingJob: Job? = null

    // ── Жизненный цикл ────────────────────────────────────────────────────

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // If binding is null, the setup is skipped, but the load and state collection below still
        // run.
        binding?.apply {
            setupInsets(this)
            setupToolbar(this)
            setupRecyclerView(this, view)
            setupPlayer(this)
        }

        // Загружаем конфигурацию (из аргументов Navigation)
        viewModel.load(playerConfig)

        // Подписываемся на состояние ViewModel
        collectFlow(viewModel.state, ::onStateChanged)
    }

    // ── Инсеты ────────────────────────────────────────────────────────────

    private fun setupInsets(binding: LiveCamsFragmentPlayerBinding) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or
                    WindowInsetsCompat.Type.displayCutout(),
            )

            // Отступ сверху для тулбара (под строкой статуса)
            binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // This runs on every insets dispatch, so the margin follows changes to the status
                // bar or cutout.
                topMargin = systemInsets.top
            }

            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    // ── Тулбар ────────────────────────────────────────────────────────────

    private fun setupToolbar(binding: LiveCamsFragmentPlayerBinding) {
        // Кнопка "Назад" — используем стандартный Navigation навигатор
        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // Кнопка Cast — открываем диалог
        binding.castButton.setOnClickListener {
            CastDialog(it.context).show()
        }
    }

    // ── RecyclerView видео ────────────────────────────────────────────────

    private fun setupRecyclerView(
        binding: LiveCamsFragmentPlayerBinding,
        view: View,
    ) {
        binding.videos.apply {
            // A recreated view gets a fresh manager, because a manager can belong to only one list.
            layoutManager = LinearLayoutManager(view.context).also { this@PlayerFragment.layoutManager = it }
            adapter = videosAdapter
        }
    }

    // ── YouTube-плеер ─────────────────────────────────────────────────────

    private fun setupPlayer(binding: LiveCamsFragmentPlayerBinding) {
        // Обрезаем контейнер по контуру его фона
        binding.container.apply {
            // Without clipping to the background outline, the player would draw past the
            // container's background shape.
            outlineProvider = ViewOutlineProvider.BACKGROUND
            clipToOutline = true
        }

        // Кнопка навигации — переходим с данными текущего видео
        binding.navigateButton.setOnClickListener {
            // Taps are ignored unless the state is Content with a selected video.
            val state = viewModel.state.value as? PlayerViewModel.State.Content ?: return@setOnClickListener
            val video = state.video ?: return@setOnClickListener

            safeNavigateTo(PlayerFragmentDirections) {
                // A null title is passed as an empty string.
                action(video.id, video.title.orEmpty())
            }
        }

        // Привязываем плеер к жизненному циклу View Fragment
        viewLifecycleOwner.lifecycle.addObserver(binding.videoPlayer)

        // Инициализируем плеер; при готовности сохраняем ссылку на него
        binding.videoPlayer.initialize(
            object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    // This makes every waiting collector load its video, because the player only
                    // exists after it is ready.
                    youTubePlayerHolder.value = youTubePlayer
                }
            },
            IFramePlayerOptions.Builder()
                .controls(0)       // скрываем нативные контролы YouTube
                .fullscreen(1)
                .rel(1)
                .build(),
        )
    }

    // ── Обработка выбора видео ─────────────────────────────────────────────

    private fun onVideoSelected(video: Video) {
        // The UI is not updated here; the change arrives as a new state.
        viewModel.selectVideo(video)
    }

    // ── Обработка смены состояния ─────────────────────────────────────────

    private suspend fun onStateChanged(state: PlayerViewModel.State) {
        when (state) {
            PlayerViewModel.State.Idle -> Unit

            PlayerViewModel.State.Loading -> {
                binding?.apply {
                    // This clears the old list so stale items don't show while loading.
                    videosAdapter.setItems(emptyList())
                    loading.visibility = View.VISIBLE
                    videos.visibility = View.GONE
                }
            }

            is PlayerViewModel.State.Content -> {
                // Фильтр других видео — в фоновом потоке
                val otherVideos = withContext(Dispatchers.Default) {
                    // This drops the current video from the list. When state.video is null, it
                    // compares against null, so every video with a non-null id stays.
                    state.videos.filter { it.id != state.video?.id }
                }

                // Обновляем список видео
                videosAdapter.submitList(otherVideos) {
                    // This runs only after the diff is applied, so the loading indicator stays up
                    // until the new list is in place.
                    showVideos(state)
                }

                // Отменяем предыдущий коллектор и запускаем новый
                pendingJob?.cancel()
                // A StateFlow replays its current value, so this collector loads the video at once
                // if the player is ready, or waits for onReady. Cancelling the previous job keeps
                // an older state from loading its video once the player arrives. A later Content
                // replaces this collector, so this state's video loads only once.
                pendingJob = collectFlow(youTubePlayerHolder) { player ->
                    val videoId = state.video?.id
                    if (videoId != null && player != null) {
                        player.loadVideo(videoId, 0f)
                    }
                }
            }
        }
    }

    // ── Отображение видео ─────────────────────────────────────────────────

    /** Скрывает индикатор загрузки, показывает список и заголовок видео. */
    private fun showVideos(state: PlayerViewModel.State.Content) {
        binding?.apply {
            loading.visibility = View.GONE
            videos.visibility = View.VISIBLE

            // Обновляем заголовок текущего видео
            title.text = state.video?.title
        }
    }
}
