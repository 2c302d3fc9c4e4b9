/*
 * Downloads one wallpaper, chosen by its index into the shared AwsUtils.allWallpaper list, and
 * shows a progress and then a success animation before the user can preview and apply it. Download
 * callbacks write the download state both to this activity and to the shared list entry, so other
 * screens reading the list see it. Every exit path sets a result carrying isDownload, isApplied
 * and position and then calls finish(): download failure, the back key, or any result from the
 * apply screen. Applying is handed to WallpaperApplyActivity through a launcher registered at
 * construction.
 */
package com.example.ioscallscreenapplication.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.amplifyframework.storage.StorageException
import com.amplifyframework.storage.result.StorageTransferProgress
import com.bumptech.glide.Glide
import com.example.ioscallscreenapplication.R
import com.example.ioscallscreenapplication.aws.AwsUtils
import com.example.ioscallscreenapplication.databinding.ActivityWallpaperBinding

class WallpaperActivity : AppCompatActivity() {
    companion object {
        fun getWallpaperActivityIntent(context: Context, position: Int) =
            Intent(context, WallpaperActivity::class.java).putExtra(
                "position",
                position
            )
    }

    lateinit var binding: ActivityWallpaperBinding
    /**
     * Index into AwsUtils.allWallpaper; stays 1 only when the launching intent has no extras
     * bundle.
     */
    var position = 1
    var isDownloaded: Boolean = false
    val TAG = this::class.java.simpleName
    var applyWallpaperResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Registering in the initializer meets the rule that result launchers be registered before the
     * activity reaches STARTED; registering later, such as inside the click handler, throws.
     */
    init {
        applyWallpaperResultLauncher=registerForActivityResult(
            ActivityResultContracts.StartActivityForResult())
        { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Missing data or a missing extra reads as false, so an OK result without
                // isApplied still reports a download but no application.
                val wallpaperApplied = result.data?.extras?.getBoolean("isApplied", false)?:false
                val resultIntent = Intent()
                resultIntent.putExtra("isDownload", true)
                resultIntent.putExtra("isApplied", wallpaperApplied)
                resultIntent.putExtra("position", position)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            } else {
                val resultIntent = Intent()
                resultIntent.putExtra("isDownload", isDownloaded)
                resultIntent.putExtra("isApplied", false)
                resultIntent.putExtra("position", position)
                setResult(Activity.RESULT_CANCELED, resultIntent)
                finish()
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWallpaperBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        Glide.with(this).load(R.raw.anim_download).into(binding.ivAnimation)
        // getInt yields 0 for a missing key in an existing bundle; the fallback to the current
        // value applies only when extras is null.
        position = intent?.extras?.getInt("position")?: position
        // An out-of-range index starts no download, so this code never makes the preview button
        // visible and the screen stays until back is pressed.
        if ( position >= 0 && position < AwsUtils.allWallpaper.size) {
            AwsUtils.downloadWallpaper(
                AwsUtils.allWallpaper[position],
                object : AwsUtils.OnAwsDownloadStateListener {
                    override fun onDownloadCompleted() {
                        isDownloaded = true
                        AwsUtils.allWallpaper[position].isDownloaded = true
                        AwsUtils.allWallpaper[position].progress = 100
                        binding.apply {
                            // The callback can arrive after the user has left, so the animation is
                            // skipped while the activity is finishing.
                            if (!isFinishing) Glide.with(this@WallpaperActivity).load(R.raw.anim_success)
                                .into(ivAnimation)
                            btnPreview.visibility = View.VISIBLE
                        }
                    }

                    override fun onDownloadFailure(exception: StorageException) {
                        isDownloaded = false
                        AwsUtils.allWallpaper[position].isDownloaded = false
                        Toast.makeText(
                            applicationContext,
                            "Downloading failed check Internet connection",
                            Toast.LENGTH_SHORT
                        ).show()
                        val resultIntent = Intent()
                        resultIntent.putExtra("isDownload", false)
                        resultIntent.putExtra("isApplied", false)
                        resultIntent.putExtra("position", position)
                        // Failure reports RESULT_CANCELED with both flags false and closes at
                        // once.
                        setResult(Activity.RESULT_CANCELED, resultIntent)
                        finish()
                    }

                    // Writes only to the shared entry; a fraction of 0.427 stores 42, because
                    // toInt truncates.
                    override fun onDownloadProgress(
                        storageTransferProgress: StorageTransferProgress
                    ) {
                        // fractionCompleted is 0..1, progress is kept as a percentage
                        AwsUtils.allWallpaper[position].progress =
                            (storageTransferProgress.fractionCompleted * 100).toInt()
                    }
                })
        }

        binding.btnPreview.setOnClickListener {
            val intent = WallpaperApplyActivity.getIntentForWallpaperApplyActivity(
                applicationContext,
                position
            )
            // The apply screen's result comes back through the launcher registered in init, which
            // then finishes this activity.
            applyWallpaperResultLauncher.launch(intent)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        Toast.makeText(
            applicationContext,
            "Downloaded Images position:",
            Toast.LENGTH_SHORT
        ).show()
        // The back key reports whatever download state was reached and never reports an applied
        // wallpaper.
        val resultIntent = Intent()
        resultIntent.putExtra("isDownload", isDownloaded)
        resultIntent.putExtra("isApplied", false)
        resultIntent.putExtra("position", position)
        setResult(Activity.RESULT_CANCELED, resultIntent)
        finish()
    }
}
