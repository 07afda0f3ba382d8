/*
 * Shows a replaceable list of PoiItem2 entries as rows that each have a name, a measurement text
 * and a flag image. The adapter reads radarList directly for the count and for binding. Callers
 * change the data through setNewList, which swaps the list reference and redraws every row. A list
 * that is changed in place without that call is not reported to the RecyclerView.
 */
package com.library.radar.ui.radar.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.radar.R
import poi.PoiItem2

class RadarAdapter (var radarList: List<PoiItem2>) : RecyclerView.Adapter<RadarAdapter.RadarViewHolder> (){
    override fun getItemCount(): Int {
        return radarList.size
    }

    fun setNewList(radarList: List<PoiItem2>){
        this.radarList = radarList
        // With no diffing, every visible row is rebound and item animations are skipped.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RadarViewHolder, position: Int) {
        // position comes from RecyclerView and is below getItemCount, which is the list size.
        val list = radarList[position]
        holder.bindItems(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadarViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_radar_layout, parent, false)
        return RadarViewHolder(view)
    }


    inner class RadarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val radarName: TextView = itemView.findViewById(R.id.txt_radar_title)
        val measurement: TextView = itemView.findViewById(R.id.txt_radar_measurement)
        val flagImage: ImageView = itemView.findViewById(R.id.img_radar)

        fun bindItems(item: PoiItem2) {

            radarName.text = item.name
            measurement.text = item.measurement
            // flagResId is used as a drawable resource id.
            flagImage.setImageResource(item.flagResId)

        }
    }
}
