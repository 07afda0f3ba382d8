/*
 * Shows videos as one TextView per row, the row layout's root being cast to TextView. New lists go
 * through ListAdapter's submitList, which diffs them against the old list with Diff before the
 * rows change.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import model.Video
import res.R

/**
 * Lists videos by title; a tap hands the video to [onVideoSelected].
 */
class VideosAdapter(private val onVideoSelected: (Video) -> Unit) :
    ListAdapter<Video, VideosAdapter.Holder>(Diff) {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /** Replaces the list at once. */
    fun setItems(list: List<Video>) = submitList(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.live_cams_item_video, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val video = getItem(position)
        holder.text.text = video.title
        holder.text.setOnClickListener { onVideoSelected(video) }
    }

    /**
     * Two videos with the same id are one item, so a changed title rebinds that row in place;
     * whether anything changed is judged by Video's equals.
     */
    private object Diff : DiffUtil.ItemCallback<Video>() {
        override fun areItemsTheSame(oldItem: Video, newItem: Video) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Video, newItem: Video) = oldItem == newItem
    }
}
