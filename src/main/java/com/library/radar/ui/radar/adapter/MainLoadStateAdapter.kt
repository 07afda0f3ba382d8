/*
 * Supplies the loading row for a paged list. It shows the progress view only while the load state
 * is Loading and hides it for NotLoading and Error. By default LoadStateAdapter creates a row only
 * for Loading or Error.
 */
package com.library.radar.ui.radar.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.library.radar.databinding.LoadStateViewBinding

class MainLoadStateAdapter : LoadStateAdapter<MainLoadStateAdapter.LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.binding.progress.isVisible = loadState is LoadState.Loading
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) = LoadStateViewHolder(
        LoadStateViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    inner class LoadStateViewHolder(
        val binding: LoadStateViewBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
