package com.example.ioscallscreenapplication.aws

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.StorageException
import com.amplifyframework.storage.options.StorageDownloadFileOptions
import com.amplifyframework.storage.result.StorageTransferProgress
import org.json.JSONObject
import java.io.File

/**
 * Wallpapers kept in Amplify Storage. A wallpaper is listed by its thumbnail key
 * (".../thumbnails/<name>"); its full image has the same key with "originals" in place of
 * "thumbnails". Keys with "premium" in them are premium wallpapers.
 */
object AwsUtils {
    const val TAG = "AwsUtils"

    /**
     * Every wallpaper saved by saveWallpaperModel, in the order listeners were told of them.
     */
    val allWallpaper: ArrayList<WallpaperModel> = arrayListOf()

    private val mainHandler = Handler(Looper.getMainLooper())

    interface SavedListener {
        fun onSaved(wallpaperModel: WallpaperModel)
    }

    /**
     * Every callback comes on the main thread.
     */
    interface OnAwsDownloadStateListener {
        fun onDownloadCompleted()
        fun onDownloadFailure(exception: StorageException)
        fun onDownloadProgress(storageTransferProgress: StorageTransferProgress)
    }

    /**
     * The file name at the end of key; "" for a folder key.
     */
    fun getNameFromKey(key: String): String {
        return key.substringAfterLast('/')
    }

    private fun getOriginalKey(key: String): String {
        return key.replace("thumbnails", "originals")
    }

    /**
     * Builds the wallpaper of the thumbnail key, with the links to its thumbnail and full image and
     * the local file its full image is downloaded to, adds it to allWallpaper and hands it on.
     * A link that can't be had is left "".
     */
    fun saveWallpaperModel(context: Context, key: String, listener: SavedListener) {
        val name = getNameFromKey(key)
        val path = File(File(context.filesDir, "wallpapers"), name).absolutePath
        getUrl(key) { thumbnailUrl ->
            getUrl(getOriginalKey(key)) { originalUrl ->
                val wallpaperModel = WallpaperModel(
                    key, name, path, key.contains("premium", true), originalUrl, thumbnailUrl,
                    File(path).exists(), 0, false
                )
                synchronized(allWallpaper) {
                    allWallpaper.add(wallpaperModel)
                    listener.onSaved(wallpaperModel)
                }
            }
        }
    }

    private fun getUrl(key: String, onResult: (String) -> Unit) {
        Amplify.Storage.getUrl(key, { result -> onResult(result.url.toString()) }) { error ->
            Log.e(TAG, "getUrl: $key", error)
            onResult("")
        }
    }

    /**
     * Downloads the full image of wallpaper to wallpaper.path.
     */
    fun downloadWallpaper(wallpaper: WallpaperModel, listener: OnAwsDownloadStateListener) {
        val file = File(wallpaper.path)
        file.parentFile?.mkdirs()
        Amplify.Storage.downloadFile(
            getOriginalKey(wallpaper.key),
            file,
            StorageDownloadFileOptions.defaultInstance(),
            { progress -> mainHandler.post { listener.onDownloadProgress(progress) } },
            { mainHandler.post { listener.onDownloadCompleted() } },
            { error -> mainHandler.post { listener.onDownloadFailure(error) } }
        )
    }

    private fun getSpf(context: Context) = context.getSharedPreferences("iDialerApp", Context.MODE_PRIVATE)

    /**
     * Keeps wallpaper as the one the call screen shows.
     */
    fun saveWallpaper(context: Context, wallpaper: WallpaperModel) {
        val json = JSONObject()
            .put("key", wallpaper.key)
            .put("name", wallpaper.name)
            .put("path", wallpaper.path)
            .put("isPremium", wallpaper.isPremium)
            .put("originalUrl", wallpaper.originalUrl)
            .put("thumbnailUrl", wallpaper.thumbnailUrl)
            .put("isDownloaded", wallpaper.isDownloaded)
            .put("progress", wallpaper.progress)
            .put("isSelected", wallpaper.isSelected)
        getSpf(context).edit().putString("savedWallpaper", json.toString()).apply()
    }

    /**
     * The wallpaper saveWallpaper kept, or null.
     */
    fun getSavedWallpaper(context: Context): WallpaperModel? {
        val saved = getSpf(context).getString("savedWallpaper", null) ?: return null
        return try {
            val json = JSONObject(saved)
            WallpaperModel(
                json.getString("key"),
                json.getString("name"),
                json.getString("path"),
                json.getBoolean("isPremium"),
                json.getString("originalUrl"),
                json.getString("thumbnailUrl"),
                json.getBoolean("isDownloaded"),
                json.getInt("progress"),
                json.getBoolean("isSelected")
            )
        } catch (e: Exception) {
            Log.e(TAG, "getSavedWallpaper: ", e)
            null
        }
    }
}
