/*
 * Settings screen that wires each row of its layout to an action: the help questions screen, the
 * subscription screen, the store listing in an external app, or one of three dialogs (about,
 * privacy policy, exit). onCreate inflates the binding and reads the theme's selectable-item
 * background into backgroundResource before calling initUi, because the row click handlers apply
 * that resource with a non-null assertion. A listener on the collapsing app bar shows a compact
 * toolbar only while the bar is fully collapsed. Each dialog is built fresh on every click and
 * closes only through its own buttons.
 */
package com.example.ioscallscreenapplication.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.example.ioscallscreenapplication.R
import com.example.ioscallscreenapplication.Billings.SubscriptionActivity
import com.example.ioscallscreenapplication.databinding.ActivitySettingsBinding
import com.example.ioscallscreenapplication.features.frequent_questions.presentation.ui.activities.FrequentQuestionsActivity
import com.google.android.material.appbar.AppBarLayout

class SettingsActivity : AppCompatActivity() {
    companion object {
        /**
         * Callers build the launch intent through this instead of naming the class; no extras are
         * added.
         */
        fun getIntentForSettingsActivity(context: Context) =
            Intent(context, SettingsActivity::class.java)
    }

    lateinit var binding: ActivitySettingsBinding
    /**
     * Theme resource id for the selectable-item background; null until onCreate fills it, and 0 if
     * the theme does not define the attribute.
     */
    var backgroundResource: Int? = null
    val TAG = this::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Resolves one attribute against the current theme; the TypedArray has to be recycled
        // after index 0 is read, which the next two lines do.
        val array = obtainStyledAttributes(intArrayOf(com.airbnb.lottie.R.attr.selectableItemBackground))
        backgroundResource = array.getResourceId(0, 0)
        array.recycle()
        initUi()
    }

    fun initUi() {
        toolbarlay()
        binding.apply {
            clHelp.setOnClickListener {
                startActivity(
                    Intent(
                        applicationContext,
                        FrequentQuestionsActivity::class.java
                    )
                )
            }
            clExit.setOnClickListener {
                exitDialog()
            }
            rateOngoogleplay.setOnClickListener {
                // Re-applies the theme's selectable background to the tapped row before acting, so
                // the row keeps its touch feedback; the privacy and about rows do the same.
                rateOngoogleplay.setBackgroundResource(backgroundResource!!)
                rateOnPlayStore()
            }
            privacyPolicy.setOnClickListener {
                privacyPolicy.setBackgroundResource(backgroundResource!!)
                privacyPolicy()
            }
            about.setOnClickListener {
                about.setBackgroundResource(backgroundResource!!)
                aboutUsDialog()
            }
            cardPremium.setOnClickListener {
                startActivity(
                    SubscriptionActivity.getIntentForSubscriptionActivity(
                        this@SettingsActivity,
                        "main"
                    )
                )
            }

        }

    }

    private fun toolbarlay() {
        binding.apply {
            appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                var isShow = true;
                // -1 marks the range as not yet read; it is taken from the app bar on the first
                // offset callback, once the layout has been measured.
                var scrollRange = -1;
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    if (scrollRange == -1) {
                        scrollRange = appBarLayout.totalScrollRange;
                    }
                    // verticalOffset runs from 0 when expanded down to -totalScrollRange when
                    // collapsed; with a range of 300, an offset of -300 sums to 0 and shows the
                    // compact toolbar, while -120 hides it.
                    if (scrollRange + verticalOffset == 0) {
                        toolbarcollapselay.visibility = View.VISIBLE
                    } else if (isShow) {
                        toolbarcollapselay.visibility = View.GONE
                    }
                }

            })
        }

    }

    private fun aboutUsDialog() {
        val dialog = Dialog(this)
        // Not cancelable, so the back key and touches outside do nothing; the OK button is the
        // only way to close it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.about_layout)
        dialog.window!!.setBackgroundDrawableResource(R.drawable.dialog_back)
        val btncheck = dialog.findViewById<AppCompatButton>(R.id.okprivacy_btn)
        val app_name = dialog.findViewById<TextView>(R.id.app_name)
        val version_code = dialog.findViewById<TextView>(R.id.version_code)
        // Name and version text are set from literals here, replacing whatever the layout holds.
        app_name.text = "iDialer"
        version_code.text = "1.36"
        btncheck.setOnClickListener {
            dialog.cancel()
        }
        dialog.show()
    }

    private fun privacyPolicy() {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.privacy_policy_layout)
        dialog.window!!.setBackgroundDrawableResource(R.drawable.dialog_back)
        val btncheck = dialog.findViewById<AppCompatButton>(R.id.okprivacy_btn)
        val privacy_policy = dialog.findViewById<TextView>(R.id.policy_text)
        // getText keeps any styling in the string resource, which getString would drop.
        privacy_policy.text = resources.getText(R.string.privacy_policy)
        privacy_policy.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        btncheck.setOnClickListener {
            dialog.cancel()
        }
        dialog.show()
    }

    private fun exitDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.exit_dialog)
        dialog.setCancelable(false)
        val proceed = dialog.findViewById<Button>(R.id.proceed_dialog)
        proceed.setOnClickListener {
            dialog.dismiss()
            // finishAndRemoveTask ends the task this activity belongs to and removes it from the
            // recent-tasks list, instead of returning to an earlier screen.
            finishAndRemoveTask()


        }
        val cancel = dialog.findViewById<Button>(R.id.cancel_dialog)
        cancel.setOnClickListener { dialog.cancel() }
        // A transparent window background lets the exit layout's own shape show in place of the
        // default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    private fun rateOnPlayStore() {
        val uri =
            Uri.parse("https://play.google.com/store/apps/details?id=com.idialer.iosphonecallscreen.phonedialer.icallscreen")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the opened store page out of the history once it is left; MULTIPLE_TASK
        // with NEW_DOCUMENT opens it as a separate task.
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )
        // If no activity accepts the flagged intent, the same link is retried without flags; when
        // no app opens it either, nothing happens.
        try {
            startActivity(goToMarket)
        } catch (e: Exception) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.idialer.iosphonecallscreen.phonedialer.icallscreen")
                    )
                )
            } catch (e: Exception) {
            }
        }
    }
}
