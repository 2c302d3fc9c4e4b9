/*
 * Backs a RecyclerView with a list of strings, inflating an item_wallpaper row for each entry and
 * reporting row taps to a WallpaperClickInterface by adapter position. The row count comes
 * straight from the list's size. Binding only checks the position bounds and puts nothing into
 * ivImage.
 */
package com.example.ioscallscreenapplication.aws

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.example.ioscallscreenapplication.R

class WallpaperTemp(
    val context: Context,
    private val list: ArrayList<String>,
    var onWallpaperClickInterface: WallpaperClickInterface
) : RecyclerView.Adapter<WallpaperTemp.ViewHolder>() {
    interface WallpaperClickInterface {
        fun onItemClick(position: Int)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivImage: ImageView = itemView.findViewById(R.id.ivImage)

        init {
            itemView.setOnClickListener {
                // A tap is dropped when the holder has no position (adapterPosition is -1 while
                // the row is being removed or laid out again) or when the list has shrunk, so
                // onItemClick only gets indexes that are valid in list.
                if (adapterPosition < 0 || adapterPosition >= list.size) return@setOnClickListener
                onWallpaperClickInterface.onItemClick(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_wallpaper, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position < 0 || list.size <= position) return
    }

    override fun getItemCount(): Int {
        Log.e("TAG", "getItemCount: " + list.size)
        return list.size
    }
}
