/*
 * Previews one wallpaper chosen by its index in the shared AwsUtils.allWallpaper list and lets the
 * user apply it. Callers build the launch intent with the companion helper, which stores the index
 * under "position". onCreate reads the index back and loads the image with Glide. Apply saves the
 * wallpaper through AwsUtils and returns RESULT_OK with isApplied true. Back returns
 * RESULT_CANCELED with isApplied false. Both results carry isDownload true and the same position.
 */
package com.example.ioscallscreenapplication.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.example.ioscallscreenapplication.R
import com.example.ioscallscreenapplication.aws.AwsUtils
import com.example.ioscallscreenapplication.aws.WallpaperModel
import com.example.ioscallscreenapplication.databinding.ActivityWallpaperApplyBinding

class WallpaperApplyActivity : AppCompatActivity() {
    val TAG = javaClass.simpleName
    lateinit var binding: ActivityWallpaperApplyBinding
    var position = 1
    lateinit var wallpaper: WallpaperModel

    companion object {
        fun getIntentForWallpaperApplyActivity(context: Context, position: Int): Intent {
            return Intent(context, WallpaperApplyActivity::class.java).putExtra("position", position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWallpaperApplyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()
        window.navigationBarColor = ContextCompat.getColor(this, R.color.white50)

        // getInt returns 0 when extras exist but lack the key, so the default of 1 survives only
        // when there are no extras at all.
        position = intent?.extras?.getInt("position") ?: position
        // With 5 wallpapers the valid range is 0..4. An empty list gives 0..-1, so no image loads
        // and wallpaper stays unset.
        if (position in 0..(AwsUtils.allWallpaper.size - 1)) {
            wallpaper = AwsUtils.allWallpaper[position]
            Glide.with(this).load(wallpaper.path).into(binding.ivWallpaper)
        }

        binding.btnApplyWallpaper.setOnClickListener {
            // Out of range, as for the preview, there is no wallpaper to apply.
            if (position !in 0..(AwsUtils.allWallpaper.size - 1)) return@setOnClickListener
            AwsUtils.saveWallpaper(applicationContext, AwsUtils.allWallpaper[position])
            Toast.makeText(applicationContext, "Wallpaper applied", Toast.LENGTH_SHORT).show()
            setResult(
                RESULT_OK,
                Intent().putExtra("isDownload", true).putExtra("isApplied", true)
                    .putExtra("position", position)
            )
            finish()
        }
    }

    override fun onBackPressed() {
        setResult(
            RESULT_CANCELED,
            Intent().putExtra("isDownload", true).putExtra("isApplied", false)
                .putExtra("position", position)
        )
        finish()
    }
}
