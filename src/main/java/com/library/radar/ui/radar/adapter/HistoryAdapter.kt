/*
 * Shows a paged list of history entries in which each row is collapsed or expanded according to a
 * mutable isOpening flag on its entry. Tapping the trip icon on a collapsed row clears the flag on
 * every loaded entry, sets it on this one, logs an analytics event and rebinds that row. The
 * delete icon, and the detail icon on an open row, report a click through onItemClick with the
 * position, the entry and a flag that is true for delete and false for detail.
 */
package com.library.radar.ui.radar.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.library.baseradar.viewmodel.HistoryViewModel
import com.library.radar.R
import history.repo.HistoryEntry

class HistoryAdapter(
    historyViewModel: HistoryViewModel,
    val onItemClick: (Int, HistoryEntry?, Boolean) -> Unit
) : PagingDataAdapter<HistoryEntry, HistoryAdapter.HistoryViewHolder>(Comparator) {

    private var firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    private fun closeAll() {

        // items holds only the loaded entries and leaves out null placeholders, and the flags are
        // changed in place on those objects.
        val snapshot = snapshot().items
        for (item in snapshot) {
            item.isOpening = false
        }
    }

    object Comparator : DiffUtil.ItemCallback<HistoryEntry>() {
        override fun areItemsTheSame(oldItem: HistoryEntry, newItem: HistoryEntry): Boolean {
            // Rows count as the same item when their historyId matches.
            return oldItem.historyId == newItem.historyId
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: HistoryEntry, newItem: HistoryEntry): Boolean {
            // Contents are compared with HistoryEntry's equals.
            return oldItem == newItem
        }
    }


    inner class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val date: TextView = itemView.findViewById(R.id.tv_date)
        private val time: TextView = itemView.findViewById(R.id.tv_time)
        private val delete: ImageView = itemView.findViewById(R.id.img_delete)
        private val detail: ImageView = itemView.findViewById(R.id.img_trip)
        /**
         * These views are looked up only when an open entry is bound, so they must not be read
         * before that.
         */
        private lateinit var startTime: TextView
        private lateinit var maxSpeed: TextView
        private lateinit var distance: TextView
        private lateinit var avgSpeed: TextView
        private lateinit var duration: TextView
        private lateinit var fuel: TextView
        private lateinit var tripShow: ImageView

        fun bind(item: HistoryEntry?) {
            if (item != null && item.isOpening) {
                startTime = itemView.findViewById(R.id.tv_start_time)
                maxSpeed = itemView.findViewById(R.id.tv_max_speed)
                distance = itemView.findViewById(R.id.tv_distance)
                avgSpeed = itemView.findViewById(R.id.tv_avg_speed)
                duration = itemView.findViewById(R.id.tv_duration)
                fuel = itemView.findViewById(R.id.tv_fuel)
                startTime.text = item.subtitle
                maxSpeed.text = item.type
                distance.text = item.category
                avgSpeed.text = item.details
                duration.text = item.note
                fuel.text = item.extra
            } else {
                // tripShow and detail are both the img_trip view, so a collapsed row gives that
                // icon the expand listener and an open row gives it the detail listener.
                tripShow = itemView.findViewById(R.id.img_trip)
                tripShow.setOnClickListener {

                    closeAll()
                    item?.isOpening = true
                    // absoluteAdapterPosition is read when the click happens, so it gives the
                    // row's current position.
                    notifyItemChanged(absoluteAdapterPosition)
                    firebaseAnalytics.logEvent("btn_open_history_detail", null)

                }
            }
            delete.setOnClickListener {
                onItemClick.invoke(absoluteAdapterPosition,item,true)
            }

            if (item != null && item.isOpening) {
                detail.setOnClickListener {
                    onItemClick.invoke(absoluteAdapterPosition,item, false)
                }
            }

            date.text = item?.title
            // subtitle fills both this time view and, on open rows, the start-time view.
            time.text = item?.subtitle
        }
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {

        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }

        // Null placeholders also reach bind, which then takes the collapsed branch and sets null
        // date and time text.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_history, parent, false)
        return HistoryViewHolder(view)
    }
}
