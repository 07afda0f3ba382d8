/*
 * Shows the history list from the view model's pages and handles taps on its items. onCreate
 * builds the adapter, starts collecting pages into it and sets the empty-view listener.
 * onCreateView then attaches that adapter to the RecyclerView, so onCreate has to run first. A tap
 * either confirms and deletes the entry, then refreshes the pages, or opens the summary screen
 * with the entry's id.
 */
package com.library.radar.ui.radar.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.Firebase
import com.library.radar.databinding.RadarFragmentHistoryBinding
import com.library.radar.ui.radar.adapter.HistoryAdapter
import com.library.radar.ui.radar.adapter.MainLoadStateAdapter
import com.module.librarybaseui.utils.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment() {
    private var _binding: RadarFragmentHistoryBinding? = null
    /**
     * Throws if read before onCreateView has inflated the binding.
     */
    private val binding get() = _binding!!
    private val viewModel: com.library.baseradar.viewmodel.HistoryViewModel by viewModels()
    private lateinit var historyAdapter: HistoryAdapter
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = Firebase.analytics
        // The third callback argument picks the action: true asks before deleting, false opens the
        // entry.
        historyAdapter = HistoryAdapter(viewModel) { _, historyEntry, deleting ->
            if (deleting) {
                // Logged when delete is tapped, before the user has confirmed.
                firebaseAnalytics.logEvent("btn_delete_history_item", null)
                DialogUtils.showDialog(this) { context ->
                    AlertDialog.Builder(context)
                        .setTitle(com.library.radar.R.string.radar_str_are_you_sure)
                        .setMessage(com.library.radar.R.string.radar_str_your_history_data_will_be_deleted)
                        .setPositiveButton(com.library.radar.R.string.yes) { dialog, _ ->
                            val deleting = viewModel.delete(historyEntry)
                            // The pages are read again once the delete has run.
                            lifecycleScope.launch { deleting.join(); historyAdapter.refresh() }
                            // The snapshot still holds the removed entry until that refresh, so a
                            // size of 1 here means the removed entry was the last one.
                            if (historyAdapter.snapshot().items.size <= 1) {
                                // Shown at once so the empty state does not wait for the refresh
                                // and the load-state listener.
                                binding.customEmptyView.root.visibility = View.VISIBLE
                            }
                            dialog.dismiss()
                        }
                        .setNegativeButton(com.library.radar.R.string.no) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }
            } else {
                val bundle = Bundle().also {
                    // historyId is forced non-null, so a null entry or id throws here instead of
                    // navigating.
                    it.putLong("id", historyEntry?.historyId!!)
                }
                findNavController().navigate(com.library.radar.R.id.summaryFragment, bundle)
            }
        }
        // collectLatest drops a submitData that is still running when a newer PagingData arrives.
        // pages is read only once here, so this one pager is used for the fragment's lifetime.
        lifecycleScope.launchWhenCreated {
            viewModel.pages.collectLatest {
                historyAdapter.submitData(it)
            }
        }
        // The empty view shows only when the refresh has finished without error, appending has
        // reached the end and there are no items. With no stored trips, that is NotLoading, true
        // and 0, so it shows. A refresh that is loading or has failed hides it.
        historyAdapter.addLoadStateListener { loadState ->
            if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && historyAdapter.itemCount < 1) {
                binding.customEmptyView.root.visibility = View.VISIBLE
            } else {
                binding.customEmptyView.root.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RadarFragmentHistoryBinding.inflate(inflater, container, false)
        setUpRv()
        return binding.root
    }

    private fun setUpRv() {
        with(binding.rvHistory) {
            val linearLayoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true).also {
                    it.stackFromEnd = true
                }
            layoutManager = linearLayoutManager
            itemAnimator = DefaultItemAnimator()
            // The recycler gets a concatenated adapter that adds a footer row for the append load
            // state. historyAdapter itself still takes submitData and refresh.
            adapter = historyAdapter.withLoadStateFooter(MainLoadStateAdapter())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener {
            // Pops this screen off the navigation back stack.
            findNavController().popBackStack()
        }
    }
}
