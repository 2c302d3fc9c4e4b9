/*
 * Holds one wallpaper entry's name, path, image URLs and mutable premium, download, progress and
 * selection state.
 */
package com.example.ioscallscreenapplication.aws

data class WallpaperModel(
    var key: String,
    var name: String,
    var path: String,
    var isPremium: Boolean,
    var originalUrl: String,
    var thumbnailUrl: String,
    var isDownloaded: Boolean,
    var progress: Int,
    var isSelected: Boolean
)
