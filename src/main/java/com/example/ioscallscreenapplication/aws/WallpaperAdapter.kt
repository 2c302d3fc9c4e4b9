/*
 * Binds each WallpaperModel of the caller's list to a row and hands taps back as positions, so the
 * receiver must index the same list, in the same order, that the adapter holds.
 */
package com.example.ioscallscreenapplication.aws

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.ioscallscreenapplication.R
import com.example.ioscallscreenapplication.databinding.ItemWallpaperBinding
import java.io.File

/**
 * Grid of wallpapers: the thumbnail, and an icon telling whether the wallpaper is applied,
 * downloaded or still to download. Row clicks reach the callback as adapter positions.
 */
class WallpaperAdapter(
    val context: Context,
    private val list: ArrayList<WallpaperModel>,
    var onWallpaperClickInterface: WallpaperClickInterface
) : RecyclerView.Adapter<WallpaperAdapter.ViewHolder>() {
    interface WallpaperClickInterface {
        fun onItemClick(position: Int)
    }

    inner class ViewHolder(val binding: ItemWallpaperBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder in init; the position is read at click time, so it follows later
            // changes to the list.
            binding.root.setOnClickListener {
                // Drops taps while the holder has no position (NO_POSITION is -1, as during
                // removal) or points past a list that has shrunk.
                if (adapterPosition < 0 || adapterPosition >= list.size) return@setOnClickListener
                onWallpaperClickInterface.onItemClick(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemWallpaperBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position < 0 || list.size <= position) return
        val wallpaper = list[position]
        Glide.with(context).load(wallpaper.thumbnailUrl).into(holder.binding.ivImage)
        // Applied comes before downloaded, so a selected wallpaper whose file is gone still shows
        // the check; download state is read from disk, not from isDownloaded.
        val icon = when {
            wallpaper.isSelected -> R.drawable.ic_icon_checked_white
            File(wallpaper.path).exists() -> R.drawable.ic_icon_downloaded
            else -> R.drawable.ic_icon_download
        }
        holder.binding.ivDownload.setImageResource(icon)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
