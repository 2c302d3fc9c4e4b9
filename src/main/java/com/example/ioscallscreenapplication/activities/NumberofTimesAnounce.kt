/*
 * Lets the user pick how many times an announcement repeats, from one to seven. Tapping a row
 * shows that row's check image, saves the count under the int key "timesanounce" in
 * texttospeechpreferences, and closes the screen. The back button and system back both close it
 * without saving. The collapsing app bar shows the compact heading and divider only when fully
 * collapsed.
 */
package com.example.ioscallscreenapplication.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.edit
import com.example.ioscallscreenapplication.app.texttospeechpreferences
import com.example.ioscallscreenapplication.databinding.ActivityNumberofTimesAnounceBinding
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NumberofTimesAnounce : AppCompatActivity() {


    /**
     * Inflated on first access; setContentView in onCreate reads it first, so the views exist
     * before any listener is attached.
     */
    val binding: ActivityNumberofTimesAnounceBinding by lazy {
        ActivityNumberofTimesAnounceBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        inits()
    }


    private fun inits() {

        toolbarlay()

        binding.backBtn.setOnClickListener {
            finish()
        }

        // All seven rows follow the same pattern, differing only in which image shows and which
        // count is stored.
        binding.one.setOnClickListener {

            binding.im1.visibility = View.VISIBLE
            save(1)
            finish()
        }
        binding.two.setOnClickListener {

            binding.im2.visibility = View.VISIBLE
            save(2)
            finish()
        }
        binding.three.setOnClickListener {

            binding.im3.visibility = View.VISIBLE
            save(3)
            finish()
        }
        binding.four.setOnClickListener {

            binding.im4.visibility = View.VISIBLE
            save(4)
            finish()
        }
        binding.five.setOnClickListener {

            binding.im5.visibility = View.VISIBLE
            save(5)
            finish()
        }
        binding.six.setOnClickListener {

            binding.im6.visibility = View.VISIBLE
            save(6)
            finish()
        }
        binding.seven.setOnClickListener {

            binding.im7.visibility = View.VISIBLE
            save(7)
            finish()
        }
    }

    fun save(number: Int) {
        // The coroutine is not bound to this activity, so the write is not cancelled when finish()
        // destroys the activity right after.
        GlobalScope.launch {

            texttospeechpreferences.edit {
                // Replaces any earlier count, so the last tap wins.
                it[intPreferencesKey("timesanounce")] = number

            }
        }
    }

    private fun toolbarlay() {
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            var isShow = true
            var scrollRange = -1
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // -1 means the range is not yet read; it is cached on the first callback.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // Fully collapsed means offset equals minus the range, e.g. range 300 and offset
                // -300 give 0.
                if (scrollRange + verticalOffset == 0) {
                    binding.closeHeading.visibility = View.VISIBLE
                    binding.toolbarViewLine.visibility = View.VISIBLE
                } else if (isShow) {
                    binding.closeHeading.visibility = View.GONE
                    binding.toolbarViewLine.visibility = View.GONE
                }
            }
        })
    }


    /**
     * Leaves the stored count unchanged.
     */
    override fun onBackPressed() {
        finish()
    }


}
