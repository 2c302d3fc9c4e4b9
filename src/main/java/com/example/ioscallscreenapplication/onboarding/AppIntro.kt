/*
 * Runs the onboarding pager: it installs the slide adapter and keeps the dot indicator and the
 * four navigation buttons in step with the selected page through showPage. showPage is called once
 * by hand for page 0, then by the page-change listener on every selection, so next and back only
 * change currentItem and the listener redraws. On skip or finish, finishOnBoarding clears the
 * new-user flag, picks the main screen or the subscription screen by subscription state, and
 * finishes this activity so back does not return here.
 */
package com.example.ioscallscreenapplication.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.example.ioscallscreenapplication.Billings.BillingClientHelper
import com.example.ioscallscreenapplication.Billings.SubscriptionActivity
import com.example.ioscallscreenapplication.R
import com.example.ioscallscreenapplication.activities.MainActivity
import com.example.ioscallscreenapplication.databinding.ActivityAppIntroBinding
import com.example.ioscallscreenapplication.newUtils.AppUtils

/**
 * Onboarding slides shown to a new user. Next and back move between the slides; skip or finish
 * ends onboarding and goes on the way the splash screen does for a returning user.
 */
class AppIntro : AppCompatActivity() {
    companion object {
        /**
         * Builds an explicit intent for this activity with no extras.
         */
        fun getIntentForOnBoardingActivity(context: Context): Intent {
            return Intent(context, AppIntro::class.java)
        }
    }

    lateinit var binding: ActivityAppIntroBinding
    lateinit var adapter: OnBoardingPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        adapter = OnBoardingPagerAdapter(this)
        binding.slideViewPager.adapter = adapter
        // ViewPager does not call onPageSelected for the initial page, so page 0 is drawn by hand;
        // this must follow setting the adapter because showPage reads adapter.count.
        showPage(0)
        binding.slideViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showPage(position)
            }
        })

        binding.btnNext.setOnClickListener {
            val current = binding.slideViewPager.currentItem
            // The bound check keeps next from moving past the last slide; with 3 slides and
            // current 2, nothing changes.
            if (current < adapter.count - 1) binding.slideViewPager.currentItem = current + 1
        }
        binding.btnBack.setOnClickListener {
            val current = binding.slideViewPager.currentItem
            // Likewise back stops at slide 0.
            if (current > 0) binding.slideViewPager.currentItem = current - 1
        }
        binding.btnSkip.setOnClickListener { finishOnBoarding() }
        binding.btnFinish.setOnClickListener { finishOnBoarding() }
    }

    /**
     * Redraws one dot per slide with the current one highlighted. Back is hidden on the first
     * slide; on the last, finish replaces next and skip.
     */
    private fun showPage(position: Int) {
        // All dots are removed and rebuilt on each call, so their number always follows
        // adapter.count; with 3 slides and position 1, the middle dot is app_blue and the outer
        // two black35.
        binding.indicatorLayout.removeAllViews()
        for (i in 0 until adapter.count) {
            val dot = TextView(this)
            dot.text = "\u2022"
            dot.textSize = 35f
            dot.setTextColor(ContextCompat.getColor(this, if (i == position) R.color.app_blue else R.color.black35))
            binding.indicatorLayout.addView(dot)
        }
        val last = position == adapter.count - 1
        // INVISIBLE keeps each button's space in the layout, unlike GONE.
        binding.btnBack.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
        binding.btnNext.visibility = if (last) View.INVISIBLE else View.VISIBLE
        binding.btnSkip.visibility = if (last) View.INVISIBLE else View.VISIBLE
        binding.btnFinish.visibility = if (last) View.VISIBLE else View.INVISIBLE
    }

    private fun finishOnBoarding() {
        // Cleared before leaving, so isNewUser reports false from here on, whichever screen is
        // opened next.
        AppUtils.setNewUser(applicationContext, false)
        // Unsubscribed users get the subscription screen with the "splash" source tag instead of
        // MainActivity.
        val intent = if (BillingClientHelper.isSubscribed()) {
            Intent(applicationContext, MainActivity::class.java)
        } else {
            SubscriptionActivity.getIntentForSubscriptionActivity(applicationContext, "splash")
        }
        startActivity(intent)
        // Finishing removes the onboarding screen from the back stack.
        finish()
    }
}
